/*
 * Writes text into a single label. The constructor maps the root and the label by binding tag,
 * clears their tags, sets dirty bit 2 and requests a rebind. executeBindings() clears the flags
 * under the lock and sets the label when bit 1 or 2 was set.
 */
package app.binding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvalix.pixstore.viewer.R;

public final class TextItemBindingImpl extends TextItemBinding {

    /**
     * Assigned only after super(view) returns, and the constructor then replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    public final TextView label;

    public TextItemBindingImpl(View view) {
        this(view, mapViews(view));
    }

    private TextItemBindingImpl(View view, Object[] objArr) {
        super(view);
        ((ConstraintLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[1];
        this.label = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 2 makes the first executeBindings() write text into the label.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Collects the layout's views by binding index before the superclass is constructed
    private static Object[] mapViews(View view) {
        // Two slots: the root at 0 and the label at 1.
        Object[] objArr = new Object[2];
        androidx.databinding.ViewDataBinding.mapBindings(view, objArr, null, true);
        return objArr;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.text;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, str);
        }
    }

}
