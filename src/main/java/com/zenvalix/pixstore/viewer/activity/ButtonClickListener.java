/*
 * One click listener shared by four screens: kind picks the action and target the screen it acts
 * on, and the cast in each branch must match the kind. Intro pages advance on the pager; on the
 * last page the user either sees an interstitial whose callback moves on, or goes straight to the
 * next screen. The storage branch sends newer systems to a settings screen through a result
 * launcher and uses the runtime permission launcher on older ones.
 */
package com.zenvalix.pixstore.viewer.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import ads.AdsHelper;
import app.binding.layout.IntroBinding;
import app.listeners.ActivityCallback;
import com.zenvalix.pixstore.viewer.utils.NonSwipeableViewPager;

/**
 * Kind 6 is the album list's back button, 7 the intro's next button, 9 the phone-state screen's
 * request and 10 the storage screen's allow button.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 6: {
                ((AlbumListActivity) this.target).onBackPressed();
                return;
            }
            case 7: {
                IntroActivity activity = (IntroActivity) this.target;
                NonSwipeableViewPager pager = ((IntroBinding) activity.getBinding()).viewPager;
                // Pages count from 0. Example: page 1 moves to 2, while page 2 goes on to the exit
                // checks.
                int page = pager.getCurrentItem();
                // The intro has three pages; next turns the page until the last one.
                if (page < 2) {
                    pager.setCurrentItem(page + 1);
                    return;
                }
                // key_show_inter_intro (default false) puts an interstitial before leaving.
                if (activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_show_inter_intro", false)) {
                    // The return is needed here because the interstitial's callback, not this
                    // branch, continues; navigateToNextScreen must not also run.
                    AdsHelper.showInterstitial(activity, new ActivityCallback(activity, 3));
                    return;
                }
                activity.navigateToNextScreen();
                return;
            }
            case 9: {
                ((PermissionPostCallActivity) this.target).requestPhoneStatePermission();
                return;
            }
            // Every kind other than 6, 7 or 9 lands here, so target must then be a
            // PermissionStorageActivity.
            default: {
                PermissionStorageActivity activity = (PermissionStorageActivity) this.target;
                // From API 30 storage access is the all-files access setting, which
                // StoragePermissionCallback's mode 1 checks; earlier versions ask for read and
                // write, which its mode 0 checks.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        // The package URI points the settings screen at this app.
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        // The settings screen is launched through accessLauncher, so returning
                        // from it delivers a result to that launcher's callback.
                        activity.accessLauncher.launch(intent);
                    } catch (Exception e) {
                        // no screen for this package: the general all-files access screen
                        activity.accessLauncher.launch(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                    }
                    return;
                }
                // Both permissions are requested in one launch.
                activity.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
            }
        }
    }
}
