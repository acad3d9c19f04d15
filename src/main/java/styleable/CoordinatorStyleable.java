package styleable;

import com.zenvalix.pixstore.viewer.R;

/**
 * The attributes CoordinatorLayoutParams reads from a child's layout XML, in index order:
 * android:layout_gravity, layout_anchor, layout_anchorGravity, layout_behavior,
 * layout_dodgeInsetEdges, layout_insetEdge, layout_keyline.
 */
public final class CoordinatorStyleable {
    public static final int[] layout = R.styleable.CoordinatorLayout_Layout;

    private CoordinatorStyleable() {
    }
}
