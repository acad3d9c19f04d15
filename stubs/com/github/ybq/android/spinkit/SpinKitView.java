// Stand-in for the SpinKit library's SpinKitView: the platform's indeterminate progress spinner.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinning progress indicator in one colour.
 */
public class SpinKitView extends ProgressBar {

    /**
     * Ignores SpinKit_Style, which SpinKit reads to choose its drawn animation.
     */
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void setColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
