/*
 * A ViewPager that never intercepts or handles touch events, so a swipe cannot change the page.
 * Pages move only through code such as setCurrentItem, while touches still reach the page views.
 */
package com.zenvalix.pixstore.viewer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Intrinsics;


public final class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // Returning false leaves every gesture to the child views.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        return false;
    }
}
