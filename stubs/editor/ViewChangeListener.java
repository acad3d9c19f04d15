// Stand-in for the photo editor library's brush change listener.
package editor;

import app.photoeditor.TextLayerState;

/**
 * Told by the brush drawing layer when a stroke has been finished.
 */
public interface ViewChangeListener {
    void onViewAdd(TextLayerState drawingView);
}
