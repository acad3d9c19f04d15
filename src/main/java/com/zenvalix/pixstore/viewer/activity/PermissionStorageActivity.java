/*
 * Shows a storage-permission screen with an optional banner ad and a clickable title, and moves to
 * MainActivity once storage access is held. The constructor registers two result launchers, one
 * for a multiple-permission request and one for starting an activity for a result, and each
 * reports to a StoragePermissionCallback tagged 0 or 1. goToMainIfGranted checks the permission
 * and, only when it is granted, starts MainActivity and finishes this screen.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBinding;

import app.listeners.BaseViewerActivity;
import app.listeners.StoragePermissionCallback;

import ads.AdsHelper;

import app.binding.layout.InfoPanelBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.Context;
import android.view.View;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.ads.AdsManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.media.util.MediaUtils;

public final class PermissionStorageActivity extends BaseViewerActivity {

    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher accessLauncher;

    public static final int INITIAL_STATE = 0;

    /**
     * AndroidX requires registerForActivityResult to be called before the activity is started, so
     * both launchers are registered in the constructor and kept in final fields.
     */
    public PermissionStorageActivity() {
        RequestMultiplePermissions permissionContract = new RequestMultiplePermissions();
        this.permissionLauncher = registerForActivityResult(new StoragePermissionCallback(this, 0), permissionContract);
        StartActivityForResult accessContract = new StartActivityForResult();
        this.accessLauncher = registerForActivityResult(new StoragePermissionCallback(this, 1), accessContract);
    }

    @Override
    public final ViewBinding createBinding() {
        return InfoPanelBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        // The storage screen and the post-call screen both clear this same static flag on entry.
        AdsManager.AppOpenManager.skipNextOpen = false;
        SharedPreferences sharedPref = getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE);
        // The banner preference defaults to true, so the ad loads unless false was stored. Only in
        // that case is the ad container hidden.
        boolean showBanner = sharedPref.getBoolean("KEY_STORAGE_PERMISSION_BANNER", true);
        if (showBanner) {
            AdsHelper.loadBanner(this);
            return;
        }
        findViewById(R.id.flAdContainer).setVisibility(View.GONE);
    }

    @Override
    public final void loadData() {
        ((InfoPanelBinding) getBinding()).titleView.setOnClickListener(new ButtonClickListener(10, this));
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, finishAffinity closes the activities below this one in
        // the task, and System.exit(0) then ends the process.
        super.onBackPressed();
        finishAffinity();
        System.exit(0);
    }

    /**
     * While the permission is missing nothing happens and the user stays on this screen.
     */
    public final void goToMainIfGranted() {
        if (MediaUtils.hasStoragePermission(this)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
