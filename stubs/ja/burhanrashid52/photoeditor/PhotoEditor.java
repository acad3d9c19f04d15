// Stand-in for the photo editor library's PhotoEditor.
package ja.burhanrashid52.photoeditor;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.layers.ViewLayerGroup;
import app.listeners.TextStickerInputListener;

import java.util.List;

/**
 * Edits the image in a PhotoEditorView: brush strokes on its drawing layer, and text and sticker
 * layers added as child views.
 */
public class PhotoEditor {
    public final PhotoEditorView photoEditorView;
    public final ImageView imageView;
    /** Delete area for dragged layers; this editor has none. */
    public final View deleteView;
    public final boolean isTextPinchScalable;
    public final Typeface defaultTextTypeface;
    public TextStickerInputListener onPhotoEditorListener;

    /** View state: the added layer views and the redo stack. */
    public final ViewLayerGroup viewState;

    /** Graphic manager: the editor view with its view state. */
    public final ViewLayerGroup graphicManager;

    /** The brush drawing layer. */
    public final DrawingView drawingView;

    /** Records finished strokes in the view state. */
    public final BrushDrawingStateListener brushDrawingStateListener;

    public PhotoEditor(PhotoEditorBuilder builder) {
        photoEditorView = builder.editorView;
        imageView = photoEditorView.getSource();
        // Always null here, as is the typeface below, while the library's builder lets both be
        // set.
        deleteView = null;
        isTextPinchScalable = builder.isTextPinchScalable;
        defaultTextTypeface = null;
        viewState = ViewLayerGroup.newViewState();
        graphicManager = ViewLayerGroup.newGraphicManager(photoEditorView, viewState);
        drawingView = photoEditorView.getDrawingView();
        brushDrawingStateListener = new BrushDrawingStateListener(photoEditorView, viewState);
        drawingView.viewChangeListener = brushDrawingStateListener;
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        drawingView.isDrawingEnabled = brushDrawingMode;
        if (brushDrawingMode) {
            drawingView.setVisibility(View.VISIBLE);
        }
    }

    /** Adds a text or sticker layer centred over the image and records it for undo. */
    public void addLayer(Graphic layer) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // The library also tells its editor listener of each added view; this does not.
        photoEditorView.addView(layer.rootView, params);
        ((List) viewState.first).add(layer.rootView);
    }
}
