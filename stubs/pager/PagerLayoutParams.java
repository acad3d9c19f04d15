// Stand-in for AndroidX ViewPager's LayoutParams, under the name the code uses.
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params of a pager's child: the page position it shows, or isDecor for a view that stays
 * in place while the pages move.
 */
public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int position;

    public PagerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
