/*
 * Binds a RecycleMediaModel into an item: it loads the image from filePath and shows the overlay
 * only for videos. The constructor maps four views, clears their binding tags, sets dirty bit 2
 * and requests a rebind. executeBindings() takes and clears mDirtyFlags under the lock and writes
 * the views when bit 1 or 2 was set.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.util.MediaUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;
import kotlin.jvm.internal.Intrinsics;

public final class RecycleItemBindingImpl extends RecycleItemBinding {

    /**
     * Set to -1 only after super(...) returns. The constructor then stores 2 so the first executeBindings()
     * binds.
     */
    public long mDirtyFlags = -1L;
    public final ImageView overlay;
    public static final SparseIntArray viewIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Only the checkmark has no binding tag, so it alone needs a slot here, slot 3.
        sparseIntArray.put(R.id.checkmark, 3);
    }

    public RecycleItemBindingImpl(View view) {
        this(view, mapViews(view));
    }

    private RecycleItemBindingImpl(View view, Object[] objArr) {
        // Slot 3, the view found by R.id.checkmark, is stored as badge; slot 1 is the rounded
        // image.
        super(view, (ImageView) objArr[3], (RoundedImageView) objArr[1]);
        this.image.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ImageView overlay = (ImageView) objArr[2];
        this.overlay = overlay;
        overlay.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Collects the layout's views by binding index before the superclass is constructed
    private static Object[] mapViews(View view) {
        // Four slots: the root at 0, the image at 1, the overlay at 2 and the checkmark at 3.
        Object[] objArr = new Object[4];
        androidx.databinding.ViewDataBinding.mapBindings(view, objArr, viewIndexes, true);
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
        RecycleMediaModel recycleMediaModel = this.media;
        long dirty = dirtyFlags & 3;
        boolean isVideo = false;
        String img = null;
        // With no media, img stays null and isVideo stays false, so the overlay is hidden.
        if (dirty != 0 && recycleMediaModel != null) {
            img = recycleMediaModel.filePath;
            isVideo = recycleMediaModel.isVideo;
        }
        if ((dirtyFlags & 3) != 0) {
            MediaUtils.loadRoundedImage(image, img);
            ImageView overlay = this.overlay;
            Intrinsics.checkNotNullParameter(overlay, "<this>");
            // For videos, overlay is the view that shows, not badge.
            overlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        }
    }

}
