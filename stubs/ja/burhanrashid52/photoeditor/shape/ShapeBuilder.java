// Stand-in for the photo editor library's shape builder.
package ja.burhanrashid52.photoeditor.shape;

import android.graphics.Color;

/**
 * Settings of the next brush stroke: its shape, colour, opacity (0 to 255) and stroke width. The
 * drawing layer keeps a reference, so later changes apply to the strokes that follow.
 */
public final class ShapeBuilder {
    public ShapeType shape = ShapeType.BRUSH;
    public int color = Color.BLACK;
    public int opacity = 255;
    public float strokeWidth = 25f;
}
