// Stand-in for the photo editor library's DrawingView.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

import java.util.Stack;

/**
 * Drawing layer over the source image. While drawing is on (isDrawingEnabled), each touch draws one
 * stroke with the current ShapeBuilder. Finished strokes sit on drawShapes; undone ones on
 * redoShapes.
 */
public final class DrawingView extends View {
    public final Stack drawShapes = new Stack();
    public final Stack redoShapes = new Stack();
    public BrushViewChangeListener viewChangeListener;
    /** Drawing is on: touches on this layer draw strokes. */
    public boolean isDrawingEnabled;
    public boolean editable;

    private ShapeBuilder shapeBuilder = new ShapeBuilder();
    private Stroke current;
    private float startX;
    private float startY;

    public DrawingView(Context context) {
        super(context);
    }

    public void setCurrentShapeBuilder(ShapeBuilder shapeBuilder) {
        this.shapeBuilder = shapeBuilder;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isDrawingEnabled) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                // The library also tells its change listener when drawing starts and stops; this
                // stub calls only onViewAdd.
                current = new Stroke(shapeBuilder, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.moveTo(startX, startY, x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.moveTo(startX, startY, x, y);
                    drawShapes.push(current);
                    redoShapes.clear();
                    current = null;
                    if (viewChangeListener != null) {
                        viewChangeListener.onViewAdd(this);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Object stroke : drawShapes) {
            canvas.drawPath(((Stroke) stroke).path, ((Stroke) stroke).paint);
        }
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
    }

    /** One stroke: its path and the paint it was drawn with. */
    static final class Stroke {
        final ShapeType shape;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Path path = new Path();
        private float lastX;
        private float lastY;

        Stroke(ShapeBuilder builder, float x, float y) {
            shape = builder.shape;
            path.moveTo(x, y);
            lastX = x;
            lastY = y;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(builder.color);
            paint.setAlpha(builder.opacity);
            paint.setStrokeWidth(builder.strokeWidth);
        }

        void moveTo(float startX, float startY, float x, float y) {
            if (shape.isFreehand()) {
                // A quadratic segment through the midpoint keeps the free line smooth.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
            } else {
                path = shape.createPath(startX, startY, x, y);
            }
        }
    }
}
