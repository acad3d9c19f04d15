// Stand-in for the photo editor library's multi-touch listener.
package ja.burhanrashid52.photoeditor;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.layers.ViewLayerGroup;
import app.listeners.TextStickerInputListener;
import com.zenvalix.pixstore.viewer.R;
import eventbus.MultiHolder;

/**
 * Moves a layer with one finger, scales it with two when pinch scaling is on, and selects it on a
 * tap: every other layer's border and close button are cleared and this layer's are shown. A
 * further tap on a selected text layer hands its text to the listener for editing.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    private static final float TAP_SLOP = 10f;

    public final View deleteView;
    public final PhotoEditorView editorView;
    public final ImageView imageView;
    public final boolean pinchScalable;
    public final TextStickerInputListener listener;
    public final ViewLayerGroup viewState;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private float startSpan;
    private float startScale;
    private boolean moved;

    public MultiTouchListener(View deleteView, PhotoEditorView editorView, ImageView imageView, boolean pinchScalable,
            TextStickerInputListener listener, ViewLayerGroup viewState) {
        this.deleteView = deleteView;
        this.editorView = editorView;
        this.imageView = imageView;
        this.pinchScalable = pinchScalable;
        this.listener = listener;
        this.viewState = viewState;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                moved = false;
                view.bringToFront();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpan = span(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Two fingers only scale here, while the library's listener can also rotate the
                // layer with them.
                if (event.getPointerCount() > 1 && pinchScalable && startSpan > 0f) {
                    float scale = startScale * span(event) / startSpan;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    moved = true;
                } else if (event.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    if (Math.abs(lastX - downX) > TAP_SLOP || Math.abs(lastY - downY) > TAP_SLOP) {
                        moved = true;
                    }
                }
                break;
            // Release is not checked against deleteView here; the library removes a layer that is
            // let go over its delete area.
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // A tap on the text layer already selected asks for its text to be edited.
                    TextView text = view.findViewById(R.id.tvPhotoEditorText);
                    if (view == viewState.selectedView && text != null && listener != null) {
                        listener.onEditTextChange(view, text.getText().toString(), text.getCurrentTextColor());
                    } else {
                        select(view);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void select(View view) {
        new MultiHolder(editorView, viewState).clearPhotoEditorViews();
        GradientDrawable border = new GradientDrawable();
        border.setStroke(2, Color.WHITE);
        view.findViewById(Graphic.FRAME_ID).setBackground(border);
        view.findViewById(Graphic.CLOSE_ID).setVisibility(View.VISIBLE);
        viewState.selectedView = view;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
