// Stand-in for the photo editor library's PhotoEditor.
package app.photoeditor;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.layers.ViewLayerGroup;
import app.listeners.TextStickerInputListener;
import ja.burhanrashid52.photoeditor.PhotoEditorBuilder;
import ja.burhanrashid52.photoeditor.BrushDrawingStateListener;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.List;

/**
 * Edits the image in a PhotoEditorView: brush strokes on its drawing layer, and text and sticker
 * layers added as child views. The callers read its parts under several names; each group of
 * names below points at one object.
 */
public class PhotoEditor {
    public final PhotoEditorView editorView;
    public final ImageView imageView;
    /** Delete area for dragged layers; this editor has none. */
    public final View rootView;
    public final boolean textPinchScalable;
    public final Typeface typeface;
    public TextStickerInputListener listener;
    public TextStickerInputListener textListener;

    /** View state: the added layer views and the redo stack. */
    public final ViewLayerGroup layers;
    public final ViewLayerGroup layerGroup;

    /** Graphic manager: the editor view with its view state. */
    public final ViewLayerGroup stickers;
    public final ViewLayerGroup stickerGroup;
    public final ViewLayerGroup layerHolder;
    public final ViewLayerGroup viewManager;

    /** The brush drawing layer. */
    public final TextLayerState textState;
    public final TextLayerState brushState;
    public final TextLayerState textLayerState;
    public final TextLayerState currentTextLayer;

    /** Records finished strokes in the view state. */
    public final BrushDrawingStateListener drawingState;

    public PhotoEditor(PhotoEditorBuilder builder) {
        editorView = builder.editorView;
        imageView = editorView.getSource();
        rootView = null;
        textPinchScalable = builder.isTextPinchScalable;
        typeface = null;
        layers = layerGroup = ViewLayerGroup.newViewState();
        stickers = stickerGroup = layerHolder = viewManager = ViewLayerGroup.newGraphicManager(editorView, layers);
        textState = brushState = textLayerState = currentTextLayer = editorView.getDrawingView();
        drawingState = new BrushDrawingStateListener(editorView, layers);
        textState.changeListener = drawingState;
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        textState.selected = brushDrawingMode;
        if (brushDrawingMode) {
            textState.setVisibility(View.VISIBLE);
        }
    }

    public void setDrawingEnabled(boolean enabled) {
        setBrushDrawingMode(enabled);
    }

    /** Adds a text or sticker layer centred over the image and records it for undo. */
    public void addLayer(Graphic layer) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        editorView.addView(layer.rootView, params);
        ((List) layers.first).add(layer.rootView);
    }
}
