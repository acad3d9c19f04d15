// Stand-in for the Google Mobile Ads SDK's MediaView (not rebuilt: no native ad ever fills it).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The slot a native ad's image or video goes in. Here it stays an empty frame.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
