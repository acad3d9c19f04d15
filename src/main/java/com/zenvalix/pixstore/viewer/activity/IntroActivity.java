/*
 * Shows a three-page intro pager with a matching row of dot indicators. When the intro ends, the
 * next screen is picked from the permissions still missing. setupViews loads a native ad or hides
 * its container, attaches IntroPageFragment pages 0 to 2 through MainPagerAdapter, and adds a
 * page-change listener. It then inflates three indicators and marks page 0. The next button gets
 * ButtonClickListener code 7, and back exits the whole app.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import com.zenvalix.pixstore.viewer.R;

import app.adapter.MainPagerAdapter;

import ads.AdsHelper;

import app.binding.layout.IntroBinding;
import app.binding.layout.NativeAdBinding;

import androidx.viewbinding.ViewBinding;

import app.listeners.BaseViewerActivity;
import app.listeners.BottomTabCallback;

import app.filebrowser.IntroPageFragment;


import app.media.util.MediaUtils;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.pm.PackageManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.zenvalix.pixstore.viewer.utils.NonSwipeableViewPager;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class IntroActivity extends BaseViewerActivity {
   public static final int DEFAULT_PAGE_INDEX = 0;

   /**
    * The is_intro_done flag written here in MyAppPreferences is the one
    * LanguageActivity.launchNextScreen reads to decide whether to show this intro again.
    */
   public final void navigateToNextScreen() {
      SharedPreferences preferences = this.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
      SharedPreferences.Editor editor = preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
      // apply updates the in-memory preferences at once and writes to disk in the background.
      editor.putBoolean("is_intro_done", true).apply();
      Intent intent;
      // Checks run in a fixed order: phone state, overlay, storage. The first one missing picks
      // the next screen. A result other than PERMISSION_GRANTED means not granted.
      if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
         intent = new Intent(this, PermissionPostCallActivity.class);
      } else if (!Settings.canDrawOverlays(this)) {
         intent = new Intent(this, PermissionOverlayActivity.class);
      } else if (!MediaUtils.hasStoragePermission(this)) {
         intent = new Intent(this, PermissionStorageActivity.class);
      } else {
         intent = new Intent(this, MainActivity.class);
      }

      // Finishing right after starting the next screen keeps the intro off the back stack.
      this.startActivity(intent);
      this.finish();
   }

   // Shows the selected marker on the current page's indicator and the unselected marker on the others.
   public final void updatePageIndicators(int selectedPage) {
      // The children counted here are the indicator views inflated in setupViews. Each must
      // contain both marker IDs, or findViewById returns null and setVisibility throws.
      int childCount = ((IntroBinding)this.getBinding()).indicatorContainer.getChildCount();

      for(int index = 0; index < childCount; ++index) {
         View indicator = ((IntroBinding)this.getBinding()).indicatorContainer.getChildAt(index);
         // Each indicator shows exactly one of its two markers. A selectedPage outside
         // 0..childCount-1 leaves every indicator unselected.
         int unselectedVisibility = View.GONE;
         indicator.findViewById(R.id.indicatorSelected).setVisibility(index == selectedPage ? View.VISIBLE : View.GONE);
         View unselectedMarker = indicator.findViewById(R.id.indicatorUnselected);
         if (index != selectedPage) {
            unselectedVisibility = View.VISIBLE;
         }

         unselectedMarker.setVisibility(unselectedVisibility);
      }

   }

   // Binds the layout's views, failing on the first required view that is missing.
   @Override
   public final ViewBinding createBinding() {
      // Inflated with no parent, so the root is returned unattached and becomes the binding's
      // root.
      View root = this.getLayoutInflater().inflate(R.layout.activity_intro, null, false);
      // missingId follows each lookup, so the exception names the first view the layout lacks.
      int missingId = R.id.bannerAdContainer;
      View nativeContainer = ViewBindings.findChildViewById(root, R.id.bannerAdContainer);
      if (nativeContainer != null) {
         // The ad container is bound as a native ad view as part of the check. IntroBinding keeps
         // only the indicator row, the next button and the pager.
         NativeAdBinding.bind(nativeContainer);
         missingId = R.id.indicatorContainer;
         LinearLayout indicatorContainer = (LinearLayout)ViewBindings.findChildViewById(root, R.id.indicatorContainer);
         if (indicatorContainer != null) {
            ConstraintLayout rootLayout = (ConstraintLayout)root;
            missingId = R.id.rlToolbar;
            if ((RelativeLayout)ViewBindings.findChildViewById(root, R.id.rlToolbar) != null) {
               missingId = R.id.tvNext;
               TextView nextButton = (TextView)ViewBindings.findChildViewById(root, R.id.tvNext);
               if (nextButton != null) {
                  missingId = R.id.viewPager;
                  NonSwipeableViewPager viewPager = (NonSwipeableViewPager)ViewBindings.findChildViewById(root, R.id.viewPager);
                  if (viewPager != null) {
                     // The root ConstraintLayout, the indicator row, the tvNext text view and the
                     // NonSwipeableViewPager make up the binding.
                     return new IntroBinding(rootLayout, indicatorContainer, nextButton, viewPager);
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void loadData() {
      ((IntroBinding)this.getBinding()).nextButton.setOnClickListener(new ButtonClickListener(7, this));
   }

   /**
    * After the default back handling, finishAffinity closes every activity in this task's affinity
    * and System.exit ends the process, so back never returns to an earlier screen.
    */
   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      this.finishAffinity();
      System.exit(0);
   }

   @Override
   public final void setupViews() {
      // Defaults to true, so the native ad loads unless the flag was stored as false.
      if (this.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_show_intro_native", true)) {
         // Passes false as the last argument, while LanguageActivity passes true for its own
         // native ad.
         AdsHelper.loadNativeAd((ViewGroup)this.findViewById(R.id.bannerAdContainer), this, false);
      } else {
         this.findViewById(R.id.bannerAdContainer).setVisibility(View.GONE);
      }

      IntroBinding binding = (IntroBinding)this.getBinding();
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
      // Three pages, numbered 0 to 2. This count must match the indicator loop below, or pages and
      // dots stop lining up.
      List pages = CollectionsKt.listOf(new IntroPageFragment[]{new IntroPageFragment(0), new IntroPageFragment(1), new IntroPageFragment(2)});
      MainPagerAdapter pagerAdapter = new MainPagerAdapter(fragmentManager, pages);
      binding.viewPager.setAdapter(pagerAdapter);
      ((IntroBinding)this.getBinding()).viewPager.addOnPageChangeListener(new BottomTabCallback(this, 0));

      // Adds one indicator per page. They are added with attachToRoot false and then added
      // explicitly, so each gets the container's layout params.
      for(int index = 0; index < 3; ++index) {
         View indicator = LayoutInflater.from(this).inflate(R.layout.item_indicator, ((IntroBinding)this.getBinding()).indicatorContainer, false);
         Intrinsics.checkNotNullExpressionValue(indicator, "inflate(...)");
         ((IntroBinding)this.getBinding()).indicatorContainer.addView(indicator);
      }

      // Marks the first page before the user moves the pager, since the change listener only
      // reacts to later changes.
      this.updatePageIndicators(0);
   }
}
