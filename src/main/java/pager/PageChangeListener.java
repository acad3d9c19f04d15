/*
 * Keeps a preview screen's current position in step with its pager. On each page selection it
 * writes the zero-based position and the one-based nextPosition into the activity, then rewrites
 * the counter from the activity's adapter list. The photo/video screen also toggles its edit
 * button and refreshes its favourite icon.
 */
package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewRecycleBinActivity;

import app.binding.layout.MediaBinding;
import layout.RecycleBinBinding;

/**
 * Page-change callback of the two preview screens. Kind 1 needs a PreviewPhotoVideoActivity, kind
 * 2 a PreviewRecycleBinActivity. The selected page becomes the screen's position and the counter
 * shows it one-based over the item count, e.g. "4/10".
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Typed as Object and cast per kind on every callback, so an activity that doesn't match the
     * kind throws ClassCastException.
     */
    public final Object activity;
    public final int kind;

    public PageChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        // Any kind other than 1 takes the recycle-bin branch.
        switch (this.kind) {
            case 1: {
                PreviewPhotoVideoActivity previewActivity = (PreviewPhotoVideoActivity) this.activity;
                previewActivity.position = position;
                // Example: position 3 with 10 items gives nextPosition 4 and the text "4/10".
                previewActivity.nextPosition = position + 1;
                MediaBinding binding = (MediaBinding) previewActivity.getBinding();
                binding.counterText.setText(previewActivity.nextPosition + "/" + previewActivity.adapter.items.size());
                // Only images can be edited, so videos hide the edit button.
                binding.editButton.setVisibility(previewActivity.adapter.items.get(position).isVideo ? View.GONE : View.VISIBLE);
                // Called only after position has been stored.
                previewActivity.updateFavIcon();
                return;
            }
            default: {
                PreviewRecycleBinActivity recycleActivity = (PreviewRecycleBinActivity) this.activity;
                recycleActivity.position = position;
                recycleActivity.nextPosition = position + 1;
                ((RecycleBinBinding) recycleActivity.getBinding()).titleText.setText(recycleActivity.nextPosition + "/" + recycleActivity.adapter.mediaItems.size());
                return;
            }
        }
    }
}
