/*
 * Holds the already-inflated views of the permission hint, so callers reach them by field instead
 * of by lookup.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the permission settings hint: its root, the allow image and the message.
 */
public final class PermissionSettingBinding implements androidx.viewbinding.ViewBinding {
    /**
     * root and rlRoot are separate fields of the same type; getRoot always returns root, never
     * rlRoot.
     */
    public final RelativeLayout root;
    public final ImageView ivAllow;
    public final RelativeLayout rlRoot;
    public final TextView tvMessage;

    public PermissionSettingBinding(RelativeLayout root, ImageView ivAllow, RelativeLayout rlRoot, TextView tvMessage) {
        this.root = root;
        this.ivAllow = ivAllow;
        this.rlRoot = rlRoot;
        this.tvMessage = tvMessage;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
