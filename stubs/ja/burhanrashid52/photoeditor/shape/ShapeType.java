// Stand-in for the photo editor library's shape types.
package ja.burhanrashid52.photoeditor.shape;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Shape a brush stroke draws. The free brush follows the finger; the others are drawn from the
 * point where the stroke started to where it is now.
 */
public class ShapeType {
    public static final ShapeType BRUSH = new ShapeType(0);
    public static final ShapeType OVAL = new ShapeType(1);
    public static final ShapeType RECTANGLE = new ShapeType(2);
    public static final ShapeType LINE = new ShapeType(3);

    private final int kind;

    ShapeType(int kind) {
        this.kind = kind;
    }

    /** True for the free brush, whose path is built point by point. */
    public boolean isFreehand() {
        return kind == 0;
    }

    /** Path of this shape between the start and end points of a stroke. */
    public Path createPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        RectF bounds = new RectF(Math.min(startX, endX), Math.min(startY, endY),
                Math.max(startX, endX), Math.max(startY, endY));
        switch (kind) {
            case 1:
                path.addOval(bounds, Path.Direction.CW);
                break;
            case 2:
                path.addRect(bounds, Path.Direction.CW);
                break;
            default:
                path.moveTo(startX, startY);
                path.lineTo(endX, endY);
                break;
        }
        return path;
    }

    /** A line with an arrow head at the point where the stroke ends. */
    public static final class Arrow extends ShapeType {

        public Arrow() {
            super(4);
        }

        @Override
        public Path createPath(float startX, float startY, float endX, float endY) {
            Path path = new Path();
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);
            // Two head strokes, each at 30 degrees to the line and a quarter of its length (at
            // most 60 px).
            double angle = Math.atan2(endY - startY, endX - startX);
            double length = Math.min(60.0, Math.hypot(endX - startX, endY - startY) / 4.0);
            for (double side : new double[]{Math.PI / 6, -Math.PI / 6}) {
                path.moveTo(endX, endY);
                path.lineTo((float) (endX - length * Math.cos(angle + side)), (float) (endY - length * Math.sin(angle + side)));
            }
            return path;
        }
    }
}
