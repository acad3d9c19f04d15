/*
 * Receives the editor result for a new text sticker. It builds a Text layer, wired with a
 * MultiTouchListener made from the PhotoEditor's fields, sets its text and color, and adds it to
 * the editor. onEditTextChange opens the editor for an existing layer and sends that result to
 * TextStickerEditListener instead.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.dialog.TextEditorLauncher;
import app.dialog.ItemResultListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.MultiTouchListener;
import ja.burhanrashid52.photoeditor.Text;
import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import com.zenvalix.pixstore.viewer.activity.TextStickerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TextStickerInputListener implements ItemResultListener {

    public final TextStickerActivity activity;

    public TextStickerInputListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int color, String inputText) {
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        TextStyleBuilder builder = new TextStyleBuilder();
        // Color is the only style set, so the new layer keeps the default typeface and size passed
        // in below.
        builder.values.put(TextStyleBuilder.TextStyle.COLOR, Integer.valueOf(color));
        PhotoEditor photoEditor = activity.photoEditor;
        if (photoEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPhotoEditor");
            throw null;
        }
        // When the editor has no drawing view, both flag changes are skipped and the layer is
        // still added.
        DrawingView state = photoEditor.drawingView;
        if (state != null) {
            state.isDrawingEnabled = false;
        }
        if (state != null) {
            state.editable = true;
        }
        // The touch listener shares the editor's delete view, its views, its pinch-scaling flag,
        // its event listener and viewState with the new layer.
        MultiTouchListener holder = new MultiTouchListener(
                photoEditor.deleteView,
                photoEditor.photoEditorView,
                photoEditor.imageView,
                photoEditor.isTextPinchScalable,
                photoEditor.onPhotoEditorListener,
                photoEditor.viewState
        );
        Text layer = new Text(
                photoEditor.photoEditorView,
                holder,
                photoEditor.viewState,
                photoEditor.defaultTextTypeface,
                photoEditor.graphicManager
        );
        TextView textView = layer.textView;
        // Unlike the edit path, empty input is not filtered out here, so a layer with empty text
        // can still be added.
        if (textView != null) {
            textView.setText(inputText);
            builder.applyStyle(textView);
        }
        photoEditor.addLayer(layer);
    }

    /** A text layer was tapped for editing: the editor opens on its text, and the result updates it. */
    public void onEditTextChange(View rootView, String text, int color) {
        // The editor opens prefilled with the layer's current text and color. rootView tells the
        // edit listener which layer to update.
        TextEditorLauncher.show(activity, text, color).resultListener = new TextStickerEditListener(activity, rootView);
    }
}
