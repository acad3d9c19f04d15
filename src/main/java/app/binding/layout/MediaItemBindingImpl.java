/*
 * Binds an AllMediaModel into a media item: it loads the image from filePath and shows a badge
 * only for videos. setModel() stores the model and sets bit 1, the constructor sets bit 2, and
 * both call requestRebind(). executeBindings() takes and clears the flags under the lock and
 * writes the views when either bit was set.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.util.MediaUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemBindingImpl extends MediaItemBinding {

    /**
     * Set to -1 only after super(...) returns. The constructor then stores 2 so the first executeBindings()
     * binds.
     */
    public long mDirtyFlags = -1L;
    public final ImageView badge;

    /**
     * Maps the ids of views that carry no binding tag to array slots: checkmark goes to slot 3 and
     * selectIcon to slot 4.
     */
    public static final SparseIntArray viewIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.checkmark, 3);
        sparseIntArray.put(R.id.selectIcon, 4);
    }

    public MediaItemBindingImpl(View root) {
        this(root, mapViews(root));
    }

    private MediaItemBindingImpl(View root, Object[] objArr) {
        // Slot 4 becomes selectIcon and slot 3 becomes checkmark, matching viewIndexes; slot 1 is
        // the rounded image.
        super(root, (ImageView) objArr[4], (ImageView) objArr[3], (RoundedImageView) objArr[1]);
        this.image.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ImageView imageView = (ImageView) objArr[2];
        this.badge = imageView;
        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Collects the layout's views by binding index before the superclass is constructed
    private static Object[] mapViews(View root) {
        Object[] objArr = new Object[5];
        // Slots 0 to 2 come from the views' binding tags, and viewIndexes fills slots 3 and 4.
        androidx.databinding.ViewDataBinding.mapBindings(root, objArr, viewIndexes, true);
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
        AllMediaModel allMediaModel = this.media;
        long dirty = dirtyFlags & 3;
        boolean isVideo = false;
        String img = null;
        // With no media, img stays null and isVideo stays false, so the badge is hidden.
        if (dirty != 0 && allMediaModel != null) {
            img = allMediaModel.filePath;
            isVideo = allMediaModel.isVideo;
        }
        if ((dirtyFlags & 3) != 0) {
            MediaUtils.loadRoundedImage(this.image, img);
            ImageView imageView = this.badge;
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            // The badge shows for videos and is removed otherwise.
            imageView.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void setModel(AllMediaModel allMediaModel) {
        this.media = allMediaModel;
        synchronized (this) {
            // Example: after a first pass the flags are 0; this makes them 1, and 1 & 3 = 1, so
            // the next pass reloads the image and the badge.
            this.mDirtyFlags |= 1L;
        }
        synchronized (this) {
        }
        // Schedules executeBindings() rather than running it right away.
        requestRebind();
    }
}
