// Stand-in for AndroidX AppCompat's AppCompatTextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The platform TextView, as the base of the app's text views.
 */
public class AppCompatTextView extends TextView {

    /**
     * A plain TextView; no AppCompat tinting, auto-size or compat font handling is added.
     */
    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
