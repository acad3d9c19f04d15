// Stand-in for the photo editor library's PhotoEditor.Builder.
package ja.burhanrashid52.photoeditor;

import android.content.Context;

/**
 * Options for a new PhotoEditor over the given view.
 */
public final class PhotoEditorBuilder {
    public final Context context;
    public final PhotoEditorView editorView;
    public boolean isTextPinchScalable;
    public boolean transparent;

    public PhotoEditorBuilder(Context context, PhotoEditorView editorView) {
        this.context = context;
        this.editorView = editorView;
    }
}
