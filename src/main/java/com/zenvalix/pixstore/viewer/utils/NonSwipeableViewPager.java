package com.zenvalix.pixstore.viewer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.eH;

/**
 * Pages never change by swiping. Both touch handlers return false, so pages move only through
 * code, and touches are neither intercepted nor consumed here.
 */
public final class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        eH.k(context, "context");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        eH.k(motionEvent, "ev");
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        eH.k(motionEvent, "ev");
        return false;
    }
}
