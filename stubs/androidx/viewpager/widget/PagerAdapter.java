// Stand-in for AndroidX ViewPager's PagerAdapter: the pages a ViewPager shows.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the pages of a ViewPager. instantiateItem puts the page's view into the container (at
 * once or by finishUpdate) and returns an object that isViewFromObject recognises that view by.
 */
public abstract class PagerAdapter {

    /**
     * Lacks the library's destroyItem and notifyDataSetChanged.
     */
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public void startUpdate(ViewGroup container) {
    }

    public void finishUpdate(ViewGroup container) {
    }
}
