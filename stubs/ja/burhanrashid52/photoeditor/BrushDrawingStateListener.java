// Stand-in for the photo editor library's brush drawing state listener.
package ja.burhanrashid52.photoeditor;

import app.layers.ViewLayerGroup;

import java.util.List;
import java.util.Stack;

/**
 * Records each finished stroke in the editor's view state, so the undo and redo buttons treat a
 * stroke like any other layer. A new stroke drops what was waiting to be redone.
 */
public final class BrushDrawingStateListener implements BrushViewChangeListener {
    public final PhotoEditorView editorView;
    public final ViewLayerGroup layerGroup;
    public Object listener;
    public Object onChangeListener;

    public BrushDrawingStateListener(PhotoEditorView editorView, ViewLayerGroup layerGroup) {
        this.editorView = editorView;
        this.layerGroup = layerGroup;
    }

    /**
     * Unlike the library, this tells no editor listener that a brush stroke was added.
     */
    @Override
    public void onViewAdd(DrawingView drawingView) {
        ((Stack) layerGroup.second).clear();
        ((List) layerGroup.first).add(drawingView);
    }
}
