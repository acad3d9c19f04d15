/*
 * Binds an AlbumModel into an album row. The constructor collects the row's views by binding
 * index, clears their tags, registers itself on the root view, sets dirty bit 2 and asks for a
 * rebind. executeBindings() later reads album once and pushes the cover, the video badge, the
 * title and the count into the views. mDirtyFlags is the state that the constructor,
 * hasPendingBindings() and executeBindings() share, and each access holds the lock on this.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.media.util.MediaUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.AlbumModel;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumItemBindingImpl extends AlbumItemBinding {

    /**
     * Java runs this initializer only after super(...) returns. The constructor then replaces -1
     * with 2, so the first executeBindings() binds whatever album holds at that point.
     */
    public long mDirtyFlags = -1L;
    public final ImageView badge;

    public AlbumItemBindingImpl(View view) {
        // mapViews runs while the arguments are evaluated, before super(...), so the views exist
        // when the superclass fields are set.
        this(view, mapViews(view));
    }

    private AlbumItemBindingImpl(View view, Object[] objArr) {
        super(view, (RoundedImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[4]);
        this.image.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ImageView imageView = (ImageView) objArr[2];
        this.badge = imageView;
        imageView.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        // Registers this binding under R.id.dataBinding so the data binding library can find it
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 alone is enough for executeBindings() to pass its mask of 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Collects the layout's views by binding index before the superclass is constructed
    private static Object[] mapViews(View view) {
        Object[] objArr = new Object[5];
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
            // Reading and clearing under the lock means a bit set after this point is kept for the
            // next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlbumModel albumModel = this.album;
        // Only bits 1 and 2 count: after construction the flags are 2, and 2 & 3 = 2, so the views
        // are written.
        long dirty = dirtyFlags & 3;
        String counts;
        int size = 0;
        boolean isVideo = false;
        String img = null;
        String albumName = null;
        if (dirty != 0) {
            // With no album every value keeps its default, so the title gets null, the image path
            // is null and the count reads "0".
            if (albumModel != null) {
                albumName = albumModel.albumName;
                img = albumModel.albumCover;
                isVideo = albumModel.isVideo;
                size = albumModel.size;
            }
            // Example: a size of 12 becomes the string "12" for the count view.
            counts = String.valueOf(size);
        } else {
            counts = null;
        }
        if (dirty != 0) {
            MediaUtils.loadRoundedImage(this.image, img);
            ImageView badge = this.badge;
            // A Kotlin check that throws if badge is null before its visibility is set.
            Intrinsics.checkNotNullParameter(badge, "<this>");
            // The badge takes no space for albums that are not video.
            badge.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.titleView, albumName);
            TextViewBindingAdapter.setText(this.countView, counts);
        }
    }
}
