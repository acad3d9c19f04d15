package tasks;

import android.app.Activity;
import android.content.Intent;

/**
 * Run on the UI thread once an edit screen has saved its image (kind 8 is the crop screen): hands
 * the saved file's path back under "img_path" as an OK result and closes the screen.
 */
public final class UiTask implements Runnable {
    public final Activity activity;
    public final int kind;
    public final String path;

    public UiTask(Activity activity, int kind, String path) {
        this.activity = activity;
        this.kind = kind;
        this.path = path;
    }

    @Override
    public final void run() {
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("img_path", this.path));
        this.activity.finish();
    }
}
