/*
 * Maps a spinner row to a ShapeType on the brush screen's ShapeBuilder, then switches the editor
 * to drawing mode and passes the builder to its drawing layer, so the next stroke is drawn with
 * that shape.
 */
package widgets;

import android.view.View;
import android.widget.AdapterView;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.DrawingView;
import com.zenvalix.pixstore.viewer.activity.BrushActivity;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

/**
 * Item listener for a spinner; kind 1 is the brush screen's shape spinner, whose rows are, in
 * order, brush, circle, square, line and arrow (the same order as the shape buttons). A pick turns
 * drawing on and hands the shape to the drawing layer, as the shape buttons do.
 */
public final class ShapeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ShapeSpinnerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // target is cast whatever the kind is, so it must be a BrushActivity.
        BrushActivity activity = (BrushActivity) target;
        PhotoEditor photoEditor = activity.photoEditor;
        ShapeBuilder shapeBuilder = activity.shapeBuilder;
        // Row 0 and any position past 4 fall to the default and pick the brush.
        switch (position) {
            case 1:
                shapeBuilder.shape = ShapeType.OVAL;
                break;
            case 2:
                shapeBuilder.shape = ShapeType.RECTANGLE;
                break;
            case 3:
                shapeBuilder.shape = ShapeType.LINE;
                break;
            case 4:
                // A new Arrow is made on each pick, unlike the other shapes.
                shapeBuilder.shape = new ShapeType.Arrow();
                break;
            default:
                shapeBuilder.shape = ShapeType.BRUSH;
                break;
        }
        // Drawing mode is turned on before the builder is handed over, in the same way the shape
        // buttons do it.
        photoEditor.setBrushDrawingMode(true);
        DrawingView drawingLayer = photoEditor.drawingView;
        // Without a drawing layer, the shape is only stored in shapeBuilder.
        if (drawingLayer != null) {
            drawingLayer.setCurrentShapeBuilder(shapeBuilder);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
