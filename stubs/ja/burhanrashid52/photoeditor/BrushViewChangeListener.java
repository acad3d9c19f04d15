// Stand-in for the photo editor library's brush change listener.
package ja.burhanrashid52.photoeditor;

/**
 * Told by the brush drawing layer when a stroke has been finished.
 */
public interface BrushViewChangeListener {
    void onViewAdd(DrawingView drawingView);
}
