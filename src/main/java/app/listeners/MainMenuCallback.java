/*
 * Serves MainActivity in two callback roles, each switching on the same action field. As a
 * Finishable, it opens settings, favourites preview, vault PIN setup, the language picker or the
 * recycle bin, or it moves the view pager to page 0, 1 or 2. As an ActivityResultCallback, action
 * 0 opens the camera once the CAMERA permission is granted, and any other action calls
 * observeViewModels again. The same number means different things in the two methods. For example,
 * action 0 in onFinished falls through to the default case and opens the recycle bin.
 */
package app.listeners;

import android.content.Intent;

import ads.Finishable;
import app.binding.layout.ActivityMainBinding;
import androidx.activity.result.ActivityResultCallback;
import app.media.util.MediaUtils;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.LanguageActivity;
import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;
import com.zenvalix.pixstore.viewer.activity.RecycleBinActivity;
import com.zenvalix.pixstore.viewer.activity.SettingActivity;
import com.zenvalix.pixstore.viewer.activity.VaultPinActivity;

import java.util.Map;

public final class MainMenuCallback implements ActivityResultCallback, Finishable {
    // Index of the handler to run.
    public final int action;
    public final MainActivity activity;

    public MainMenuCallback(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // ads.Finishable
    public final void onFinished() {
        switch (this.action) {
            case 2: {
                this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
                return;
            }
            case 3: {
                ((ActivityMainBinding) this.activity.getBinding()).viewPager.setCurrentItem(1);
                return;
            }
            case 4: {
                this.activity.startActivity(new Intent(this.activity, PreviewAlbumActivity.class).putExtra("isFromFav", true));
                return;
            }
            case 5: {
                this.activity.startActivity(new Intent(this.activity, VaultPinActivity.class).putExtra("isFrom", "firstTime"));
                return;
            }
            case 6: {
                ((ActivityMainBinding) this.activity.getBinding()).viewPager.setCurrentItem(0);
                return;
            }
            case 7: {
                // Passing false makes LanguageClickListener take its non-splash branch, which
                // applies the language and restarts MainActivity.
                this.activity.startActivity(new Intent(this.activity, LanguageActivity.class).putExtra("isFromSplash", false));
                return;
            }
            case 8: {
                ((ActivityMainBinding) this.activity.getBinding()).viewPager.setCurrentItem(2);
                return;
            }
            // Actions 0, 1, any value above 8 and negative values all open the recycle bin.
            default: {
                this.activity.startActivity(new Intent(this.activity, RecycleBinActivity.class));
                return;
            }
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0: {
                // The cast expects a map from permission name to Boolean, the shape of a
                // multiple-permission request result.
                Map map = (Map) obj;
                Boolean granted = (Boolean) map.get("android.permission.CAMERA");
                // A missing CAMERA entry and an explicit false both lead to the toast branch.
                if (granted != null && granted) {
                    // The still-image camera intent goes through the activity's own result
                    // launcher and not through a plain startActivity call.
                    this.activity.startActivityLauncher.launch(new Intent("android.media.action.STILL_IMAGE_CAMERA"));
                    return;
                } else {
                    MediaUtils.showToast(this.activity, this.activity.getString(R.string.permission_allowed));
                    return;
                }
            }
            // Any action other than 0 treats the result as a signal to reload the main screen's
            // data.
            default: {
                this.activity.observeViewModels();
                return;
            }
        }
    }
}
