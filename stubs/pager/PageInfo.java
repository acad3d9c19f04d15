// Stand-in for AndroidX ViewPager's record of one instantiated page, under the name the code uses.
package pager;

/**
 * A page the pager's adapter instantiated: the object it returned and the page's position.
 */
public final class PageInfo {
    public final Object object;
    public final int position;

    public PageInfo(Object object, int position) {
        this.object = object;
        this.position = position;
    }
}
