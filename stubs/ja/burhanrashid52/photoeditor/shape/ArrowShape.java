// Stand-in for the photo editor library's arrow shape.
package ja.burhanrashid52.photoeditor.shape;

import android.graphics.Path;

/**
 * A line with an arrow head at the point where the stroke ends.
 */
public final class ArrowShape extends ShapeType {

    public ArrowShape() {
        super(4);
    }

    @Override
    public Path createPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        // Two head strokes, each at 30 degrees to the line and a quarter of its length (at most
        // 60 px).
        double angle = Math.atan2(endY - startY, endX - startX);
        double length = Math.min(60.0, Math.hypot(endX - startX, endY - startY) / 4.0);
        for (double side : new double[]{Math.PI / 6, -Math.PI / 6}) {
            path.moveTo(endX, endY);
            path.lineTo((float) (endX - length * Math.cos(angle + side)), (float) (endY - length * Math.sin(angle + side)));
        }
        return path;
    }
}
