// Stand-in for AppCompat's AppCompatTextView, under the name the code uses.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The platform TextView, as the base of the app's text views.
 */
public class BaseTextView extends TextView {

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
