// Stand-in for the photo editor library's layer base.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.layers.ViewLayerGroup;

import java.util.List;
import java.util.Stack;

/**
 * One text or sticker layer: a root view holding a border frame around the content and a close
 * button, shown while the layer is selected. The close button takes the layer off the editor and
 * puts it on the redo stack.
 */
public abstract class Graphic {
    /** View ids the selection reset looks up in each layer. */
    static final int FRAME_ID = 2131362128;
    static final int CLOSE_ID = 2131362173;

    public final View rootView;
    final FrameLayout frame;

    protected Graphic(PhotoEditorView editorView, MultiTouchListener touchListener, ViewLayerGroup viewState, View content, ViewType tag) {
        Context context = editorView.getContext();
        FrameLayout root = new FrameLayout(context);
        frame = new FrameLayout(context);
        frame.setId(FRAME_ID);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        frame.setPadding(pad, pad, pad, pad);
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView close = new ImageView(context);
        close.setId(CLOSE_ID);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setVisibility(View.GONE);
        root.addView(close, new FrameLayout.LayoutParams(2 * pad, 2 * pad, Gravity.TOP | Gravity.START));
        root.setTag(tag);
        rootView = root;
        close.setOnClickListener(v -> {
            // The library removes a layer through its graphic manager and tells the editor
            // listener; this only updates the view state.
            editorView.removeView(rootView);
            if (((List) viewState.first).remove(rootView)) {
                ((Stack) viewState.second).push(rootView);
            }
        });
        root.setOnTouchListener(touchListener);
    }
}
