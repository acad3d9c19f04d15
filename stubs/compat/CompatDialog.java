// Stand-in for AndroidX AppCompat's AppCompatDialog.
package compat;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog of the app's screens.
 */
public class CompatDialog extends Dialog {

    public CompatDialog(Context context) {
        super(context);
    }

    public CompatDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
