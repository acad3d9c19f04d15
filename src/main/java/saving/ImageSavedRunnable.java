/*
 * Returns a saved image's path to the screen that started the editor and closes the editor; as a
 * Runnable it can be posted to run once saving is done.
 */
package saving;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands a saved image back to the screen that started the editor: the path goes out under
 * "img_path" with RESULT_OK, which EditImageActivity reads to reload its preview, and the editor
 * screen closes. kind names the editor screen that saved (7 is the brush screen).
 */
public final class ImageSavedRunnable implements Runnable {
    public final Activity activity;
    public final int kind;
    public final String path;

    public ImageSavedRunnable(Activity activity, int kind, String path) {
        this.activity = activity;
        this.kind = kind;
        this.path = path;
    }

    @Override
    public final void run() {
        // The result has to be set before finish, because the platform delivers the result that is
        // set when the activity finishes.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("img_path", path));
        activity.finish();
    }
}
