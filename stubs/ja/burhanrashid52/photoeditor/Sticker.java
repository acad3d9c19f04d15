// Stand-in for the photo editor library's sticker layer.
package ja.burhanrashid52.photoeditor;

import android.widget.ImageView;

import app.layers.ViewLayerGroup;

/**
 * A sticker layer: an image the caller fills in before the layer is added.
 */
public final class Sticker extends Graphic {
    public final ImageView imageView;
    public final ViewLayerGroup graphicManager;

    public Sticker(PhotoEditorView editorView, MultiTouchListener touchListener, ViewLayerGroup viewState,
            ViewLayerGroup graphicManager) {
        this(editorView, touchListener, viewState, new ImageView(editorView.getContext()), graphicManager);
    }

    private Sticker(PhotoEditorView editorView, MultiTouchListener touchListener, ViewLayerGroup viewState,
            ImageView imageView, ViewLayerGroup graphicManager) {
        super(editorView, touchListener, viewState, imageView, ViewType.IMAGE);
        this.imageView = imageView;
        this.graphicManager = graphicManager;
    }
}
