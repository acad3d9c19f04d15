/*
 * Decides from an activity result whether storage access is now held, and only then asks the
 * fragment's count view model to load media counts.
 */
package app.filebrowser;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;
import app.media.util.MediaUtils;
import app.viewmodel.MediaCountViewModel;

/**
 * Answer to the album page's storage requests. Mode 0 returns from the all-files access settings
 * and mode 1 from the legacy permission request; either way the albums load once access is there.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final AlbumGridFragment fragment;
    public final int mode;

    public ResultCallback(AlbumGridFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        boolean granted;
        if (this.mode == 0) {
            // The settings screen reports nothing useful; access is checked afresh.
            granted = MediaUtils.hasStoragePermission(this.fragment.requireActivity());
        } else {
            // Both legacy permissions must have been granted.
            granted = !((Map) result).containsValue(Boolean.FALSE);
        }
        // A refusal does nothing: there is no retry and no message.
        if (granted) {
            ((MediaCountViewModel) this.fragment.viewModel.getValue()).loadMediaCounts();
        }
    }
}
