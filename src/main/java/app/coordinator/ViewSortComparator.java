/*
 * Implements one Comparator whose ordering is chosen by the sortType fixed at construction. It
 * covers Android views, RecyclerView prefetch tasks, ViewPager items, DiffUtil snakes, messages,
 * preferred-order keys, and the app's AllMediaModel and AlbumModel records. compare casts both
 * arguments to the type its case expects, so an instance may only be used with elements of that
 * type; anything else throws ClassCastException. Types 0, 4 and 7 route through compareViews,
 * which switches on the same sortType to pick elevation order, decor-then-position order or
 * top-edge order.
 */
package app.coordinator;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GapWorker;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvalix.pixstore.viewer.model.AlbumModel;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import java.util.Comparator;
import java.util.Locale;

import androidx.core.view.ViewCompat;
import ordering.PreferredOrder;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSortComparator implements Comparator {

    /**
     * Fixed per instance; the same value steers both compare and compareViews.
     */
    public final int sortType;

    public ViewSortComparator(
            int sortType) {
        this.sortType = sortType;
    }

    /**
     * Reached from compare for types 0, 4 and 7; every type other than 0 and 4 falls to the
     * top-edge order.
     */
    public int compareViews(View a, View b) {
        switch (sortType) {
            case 4: {
                final ViewPager.LayoutParams params = (ViewPager.LayoutParams) a.getLayoutParams();
                final ViewPager.LayoutParams otherParams = (ViewPager.LayoutParams) b.getLayoutParams();
                // Decor views sort after the others
                if (params.isDecor != otherParams.isDecor) {
                    return params.isDecor ? 1 : -1;
                }
                // Position difference, so item 2 precedes item 5 (2 - 5 = -3).
                return params.position - otherParams.position;
            }
            case 0:
                // Higher Z sorts first: Z 8 against Z 2 returns -1, so the raised view leads;
                // equal Z returns 0.
                final float z = ViewCompat.getZ(a);
                final float otherZ = ViewCompat.getZ(b);
                if (z > otherZ) {
                    return -1;
                } else if (z < otherZ) {
                    return 1;
                }
                return 0;
            default:
                // Top-edge difference: tops 40 and 10 give 30, so the view nearer the top comes
                // first.
                return (a.getTop() - b.getTop());
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (sortType) {
            case 0:
                return compareViews((View) o1, (View) o2);
            case 2: {
                // Order for prefetch tasks: tasks with a view first, then immediate before
                // deferred, then larger viewVelocity first, then smaller distanceToItem first.
                final GapWorker.Task task = (GapWorker.Task) o1;
                final GapWorker.Task other = (GapWorker.Task) o2;
                final RecyclerView view = task.view;
                // Tasks without a view sort last
                if ((view == null) != (other.view == null)) {
                    return view == null ? 1 : -1;
                }
                final boolean immediate = task.immediate;
                if (immediate == other.immediate) {
                    // The subtraction is reversed so the faster task leads: velocities 10 for o1
                    // and 4 for o2 give 4 - 10 = -6.
                    final int velocityDelta = other.viewVelocity - task.viewVelocity;
                    if (velocityDelta != 0) {
                        return velocityDelta;
                    }
                    return task.distanceToItem - other.distanceToItem;
                }
                // An immediate o1 against a deferred o2 returns -1, so immediate tasks lead.
                return immediate ? -1 : 1;
            }
            case 3:
                // Ascending adapter position.
                return ((ViewPager.ItemInfo) o1).position - ((ViewPager.ItemInfo) o2).position;
            case 1:
                // Orders by x, then by y, so (1,5) precedes (2,0). Each difference must
                // fit in an int.
                final DiffUtil.Snake pair = (DiffUtil.Snake) o1;
                final DiffUtil.Snake other = (DiffUtil.Snake) o2;
                int diff;
                if ((diff = pair.x - other.x) == 0) {
                    diff = pair.y - other.y;
                }
                return diff;
            case 4:
                return compareViews((View) o1, (View) o2);
            case 5:
                // Strings rank by their index in PreferredOrder.keys. A string not in the list
                // gets index -1, so it sorts before every listed one.
                return PreferredOrder.keys.indexOf((String) o1)
                        - PreferredOrder.keys.indexOf((String) o2);
            case 6:
                // Long.compare returns -1, 0 or 1 without narrowing the long difference to an int.
                return Long.compare((Long) o1, (Long) o2);
            case 7:
                return compareViews((View) o1, (View) o2);
            case 8:
                // Natural ordering; o1 must be a Comparable that accepts o2.
                return ((Comparable) o1).compareTo(o2);
            case 9:
                // Messages are ordered by their getWhen time, earliest first.
                return ComparisonsKt.compareValues(((Message) o1).getWhen(), ((Message) o2).getWhen());

            case 10: {
                // ComparisonsKt.compareValues orders null before any non-null value, so a record
                // with a null createdDate sorts first.
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o1).createdDate,
                                ((AllMediaModel) o2).createdDate);
            }
            case 11: {
                // Names compare case-insensitively by lowercasing with Locale.ROOT, so "Beach" and
                // "beach" tie whatever the device locale; a null fileName throws before any
                // comparison.
                final String name = ((AllMediaModel) o1).fileName;
                final Locale root = Locale.ROOT;
                final String leftName = name.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(leftName, "toLowerCase(...)");
                final String rightName = ((AllMediaModel) o2).fileName.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(rightName, "toLowerCase(...)");
                return ComparisonsKt.compareValues(leftName, rightName);
            }
            case 12: {
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o1).fileSize,
                                ((AllMediaModel) o2).fileSize);
            }
            case 13: {
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o1).lastModified,
                                ((AllMediaModel) o2).lastModified);
            }

            case 14: {
                // Types 14, 15 and 16 swap the arguments, giving newest lastModified first; types
                // 13, 20 and 28 give oldest first.
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o2).lastModified,
                                ((AllMediaModel) o1).lastModified);
            }
            case 16: {
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o2).lastModified,
                                ((AllMediaModel) o1).lastModified);
            }
            case 15: {
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o2).lastModified,
                                ((AllMediaModel) o1).lastModified);
            }
            case 17: {
                // Types 17 to 20 and 25 to 28 repeat, for AllMediaModel, the createdDate, name,
                // fileSize and lastModified orders of types 10 to 13.
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o1).createdDate,
                                ((AllMediaModel) o2).createdDate);
            }
            case 18: {
                final String name = ((AllMediaModel) o1).fileName;
                final Locale root = Locale.ROOT;
                final String leftName = name.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(leftName, "toLowerCase(...)");
                final String rightName = ((AllMediaModel) o2).fileName.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(rightName, "toLowerCase(...)");
                return ComparisonsKt.compareValues(leftName, rightName);
            }
            case 19: {
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o1).fileSize,
                                ((AllMediaModel) o2).fileSize);
            }
            case 20: {
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o1).lastModified,
                                ((AllMediaModel) o2).lastModified);
            }
            case 21: {
                // AlbumModel orders, all ascending: 21 by creation date, 22 by lowercased album
                // name, 23 by size, 24 by lastModified.
                return ComparisonsKt.compareValues
                        (((AlbumModel) o1).createdDate,
                                ((AlbumModel) o2).createdDate);
            }
            case 22: {
                final String name = ((AlbumModel) o1).albumName;
                final Locale root = Locale.ROOT;
                // Uses the same Locale.ROOT lowercasing as file names; a null albumName throws.
                final String leftName = name.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(leftName, "toLowerCase(...)");
                final String rightName = ((AlbumModel) o2).albumName.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(rightName, "toLowerCase(...)");
                return ComparisonsKt.compareValues(leftName, rightName);
            }
            case 23: {
                return ComparisonsKt.compareValues
                        (((AlbumModel) o1).size,
                                ((AlbumModel) o2).size);
            }
            case 24: {
                return ComparisonsKt.compareValues
                        (((AlbumModel) o1).lastModified,
                                ((AlbumModel) o2).lastModified);
            }
            case 25: {
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o1).createdDate,
                                ((AllMediaModel) o2).createdDate);
            }
            case 26: {
                final String name = ((AllMediaModel) o1).fileName;
                final Locale root = Locale.ROOT;
                final String leftName = name.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(leftName, "toLowerCase(...)");
                final String rightName = ((AllMediaModel) o2).fileName.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(rightName, "toLowerCase(...)");
                return ComparisonsKt.compareValues(leftName, rightName);
            }
            case 27: {
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o1).fileSize,
                                ((AllMediaModel) o2).fileSize);
            }
            case 28: {
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o1).lastModified,
                                ((AllMediaModel) o2).lastModified);
            }
            default:
                // Any sortType outside 0 to 28 lands here, and its arguments must be AllMediaModel
                // records.
                return ComparisonsKt.compareValues
                        (((AllMediaModel) o1).createdDate,
                                ((AllMediaModel) o2).createdDate);
        }
    }
}
