// Stand-in for AndroidX Data Binding's ViewDataBinding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A layout's binding: the generated subclass keeps its views and writes its variables into them
 * in executeBindings() whenever hasPendingBindings() says something changed. A change asks for a
 * rebind on the main thread; executePendingBindings() rebinds at once.
 */
public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String BINDING_TAG_PREFIX = "binding_";

    public final View mRoot;
    private boolean rebindPending;
    private final Runnable rebind = () -> {
        rebindPending = false;
        executePendingBindings();
    };

    protected ViewDataBinding(View root) {
        this.mRoot = root;
    }

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Binds again on the main thread, once however often it is asked for. */
    public void requestRebind() {
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        // Posts to the main looper here; newer AndroidX releases wait for the next Choreographer
        // frame and skip the rebind while a lifecycle owner is not started.
        MAIN.post(rebind);
    }

    /** The layout, not attached to parent, bound through the app's mapper. */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        return DataBindingUtil.sMapper.getDataBinder(root, layoutId);
    }

    /**
     * Puts each view of the layout into views at its index. The root's tag is
     * "layout/name_0" (index 0), other bound views carry "binding_N", and views known only by id
     * get their index from viewsWithIds.
     */
    public static void mapBindings(View view, Object[] views, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            // Always index 0 here; AndroidX reads the number after the tag's last underscore and
            // also fills included layouts, which this stub skips.
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex((String) tag);
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < views.length && views[index] == null) {
            views[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), views, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag) {
        try {
            return Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
