// Stand-in for the gesture library's GestureImageView: a plain ImageView.
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the viewer pages; the image is fitted inside the view.
 */
public class GestureImageView extends ImageView {

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No pinch zoom or pan, unlike the library's view.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
