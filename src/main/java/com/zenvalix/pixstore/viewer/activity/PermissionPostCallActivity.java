/*
 * Screen that asks for READ_PHONE_STATE. Once it is granted, the screen moves on to the overlay
 * screen, the storage screen or the main screen, whichever step is first still needed. setupViews
 * clears AppOpenManager.skipNextOpen, loads or hides a banner and fills the shared info panel
 * layout with this step's texts and images. The action view gets ButtonClickListener code 9. A
 * grant for request code 1 logs an event and navigates, and a grant for code 44 restarts the
 * phone-state request.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;


import androidx.viewbinding.ViewBinding;

import app.binding.layout.InfoPanelBinding;

import app.listeners.ActivityCallback;
import app.listeners.BaseViewerActivity;

import ads.AdsHelper;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import app.media.util.MediaUtils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.content.pm.PackageManager;

import com.facebook.appevents.AppEvents;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.ads.AdsManager.AppOpenManager;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionPostCallActivity extends BaseViewerActivity {
   public static final int DEFAULT_REQUEST_INDEX = 0;

   /**
    * registerForActivityResult must be called before the activity starts, and the constructor
    * satisfies that. The result goes to ActivityCallback with code 4.
    */
   public PermissionPostCallActivity() {
      RequestMultiplePermissions contract = new RequestMultiplePermissions();
      this.registerForActivityResult(new ActivityCallback(this, 4), contract);
   }

   /**
    * If the permission is already held, no dialog appears and navigation happens straight away.
    */
   public final void requestPhoneStatePermission() {
      if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
         String[] permissions = new String[]{"android.permission.READ_PHONE_STATE"};
         // Request code 1 selects the branch in onRequestPermissionsResult that logs the event and
         // navigates.
         ActivityCompat.requestPermissions(this, permissions, 1);
      } else {
         this.navigateIfPermissionGranted();
      }
   }

   @Override
   public final ViewBinding createBinding() {
      return InfoPanelBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public final void loadData() {
      ((InfoPanelBinding)this.getBinding()).titleView.setOnClickListener(new ButtonClickListener(9, this));
   }

   @Override
   public final void setupViews() {
      // A static flag, so clearing it here affects every reader of AppOpenManager.
      AppOpenManager.skipNextOpen = false;
      // Defaults to true, so the banner loads unless the flag was stored as false.
      if (this.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_PHONE_STATE_PERMISSION_BANNER", true)) {
         AdsHelper.loadBanner(this);
      } else {
         this.findViewById(R.id.layout_banner).setVisibility(View.GONE);
      }

      ((InfoPanelBinding)this.getBinding()).imageA.setImageResource(R.drawable.ic_post_call_permission);
      ((InfoPanelBinding)this.getBinding()).footerView.setText(this.getString(R.string.post_call_permission_title));
      ((InfoPanelBinding)this.getBinding()).valueView.setText(this.getString(R.string.post_call_permission_desc));
      ((InfoPanelBinding)this.getBinding()).detailView.setText(this.getString(R.string.post_call_step_1));
      ((InfoPanelBinding)this.getBinding()).extraView.setText(this.getString(R.string.post_call_step_2));
      ((InfoPanelBinding)this.getBinding()).titleView.setText(this.getString(R.string.allow_access));
      ((InfoPanelBinding)this.getBinding()).imageB.setImageResource(R.drawable.iv_sms);
   }

   /**
    * Does nothing while the permission is still denied, so the user stays on this screen. The
    * later checks follow the same order as in IntroActivity.
    */
   public final void navigateIfPermissionGranted() {
      if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
         Intent intent;
         if (!Settings.canDrawOverlays(this)) {
            intent = new Intent(this, PermissionOverlayActivity.class);
         } else if (!MediaUtils.hasStoragePermission(this)) {
            intent = new Intent(this, PermissionStorageActivity.class);
         } else {
            intent = new Intent(this, MainActivity.class);
         }

         this.startActivity(intent);
         this.finish();
      }

   }

   /**
    * Same exit path as the intro screen: default back, then every activity in the affinity closes
    * and the process ends.
    */
   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      this.finishAffinity();
      System.exit(0);
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Empty permission arrays mean the request was interrupted, so nothing further is done.
      if (permissions.length == 0) {
         return;
      }

      if (grantResults.length != 0) {
         int length = grantResults.length;
         // Scans for the first denied result; the outcome is not used.
         for(int index = 0; index < length && grantResults[index] == 0; ++index) {
         }
      }

      // Code 44, when granted, goes back into requestPhoneStatePermission, which either asks for
      // phone state or navigates if it is already held.
      if (requestCode != 1) {
         if (requestCode == 44) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
               return;
            }

            this.requestPhoneStatePermission();
         }
      } else {
         // A denial returns without navigating, so the user can tap the action view and try again.
         if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
         }

         AppEvents.logEvent(this);
         this.navigateIfPermissionGranted();
      }

   }
}
