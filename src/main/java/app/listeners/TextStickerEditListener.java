/*
 * Receives the editor result for an existing text layer. It writes the new text and color into
 * that layer's TextView and asks the editor view to lay the layer out again.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog.ItemResultListener;
import app.layers.ViewLayerGroup;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.TextStickerActivity;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TextStickerEditListener implements ItemResultListener {
    public final TextStickerActivity activity;

    /**
     * The root view of the layer being edited. It is used to find the TextView and to look the
     * layer up in the editor's lists.
     */
    public final View view;

    public TextStickerEditListener(TextStickerActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onResult(int color, String inputText) {
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        TextStyleBuilder builder = new TextStyleBuilder();
        // Color is the only style set here, so applyStyle changes the text color and nothing else.
        builder.values.put(TextStyleBuilder.TextStyle.COLOR, Integer.valueOf(color));
        PhotoEditor photoEditor = activity.photoEditor;
        if (photoEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPhotoEditor");
            throw null;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView = (TextView) view.findViewById(R.id.tvPhotoEditorText);
        // If the view has no TextView with this id, the result is dropped.
        if (textView != null) {
            ViewLayerGroup layerGroup = photoEditor.viewState;

            // Updates only a layer that is still in viewState, and only when the input is not
            // empty. Empty input leaves both the old text and the old color in place, because
            // applyStyle is also inside this block.
            if (((List) layerGroup.items).contains(view) && !TextUtils.isEmpty(inputText)) {
                textView.setText(inputText);
                builder.applyStyle(textView);
                ViewLayerGroup stickersView = photoEditor.graphicManager;
                PhotoEditorView pv = (PhotoEditorView) stickersView.container;
                // Passing the view's own layout params back makes the container lay it out again
                // to fit the new text.
                pv.updateViewLayout(view, view.getLayoutParams());
                ViewLayerGroup group = (ViewLayerGroup) stickersView.items;
                int childPosition = ((List) group.items).indexOf(view);
                // indexOf returns -1 when the view is not in the list, and then the list is left
                // unchanged.
                if (childPosition > -1) {
                    ((List) group.items).set(childPosition, view);
                }
            }
        }

    }
}
