// Stand-in for AndroidX AppCompat's AppCompatDialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog of the app's screens.
 */
public class AppCompatDialog extends Dialog {

    /**
     * No AppCompat delegate or theme lookup is added; the platform Dialog handles the theme id.
     */
    public AppCompatDialog(Context context) {
        super(context);
    }

    public AppCompatDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
