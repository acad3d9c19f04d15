// Stand-in for the photo editor library's text layer.
package ja.burhanrashid52.photoeditor;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import app.layers.ViewLayerGroup;
import com.zenvalix.pixstore.viewer.R;

/**
 * A text layer; its TextView carries the id that edits of the text look up.
 */
public final class Text extends Graphic {
    public final TextView textView;
    public final ViewLayerGroup graphicManager;

    public Text(PhotoEditorView editorView, MultiTouchListener touchListener, ViewLayerGroup viewState,
            Typeface typeface, ViewLayerGroup graphicManager) {
        this(editorView, touchListener, viewState, newTextView(editorView, typeface), graphicManager);
    }

    private Text(PhotoEditorView editorView, MultiTouchListener touchListener, ViewLayerGroup viewState,
            TextView textView, ViewLayerGroup graphicManager) {
        super(editorView, touchListener, viewState, textView, ViewType.TEXT);
        this.textView = textView;
        this.graphicManager = graphicManager;
    }

    /**
     * This stub builds the TextView in code with a 30sp size, while the library inflates the text
     * layer's view from a layout resource.
     */
    private static TextView newTextView(PhotoEditorView editorView, Typeface typeface) {
        TextView textView = new TextView(editorView.getContext());
        textView.setId(R.id.tvPhotoEditorText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        return textView;
    }
}
