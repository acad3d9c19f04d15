/*
 * Language picker, opened either from the splash flow or from elsewhere in the app. setupViews
 * reads isFromSplash, loads or hides the native ad and sets the title and back icon. It then gives
 * eight LanguageModel entries and the saved position to OptionAdapter, with this activity as its
 * listener. launchNextScreen sends the user to the intro, a permission screen or the main screen.
 * Back from splash exits the app; otherwise it goes through AdsHelper. The two header views use
 * LanguageClickListener with codes 0 and 1.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import app.adapter.OptionAdapter;
import app.adapter.LanguageOptionListener;

import ads.AdsHelper;

import app.binding.layout.LanguageBinding;
import app.binding.layout.NativeAdBinding;

import androidx.viewbinding.ViewBinding;

import app.listeners.BaseViewerActivity;
import app.listeners.LanguageClickListener;
import app.listeners.LanguageDialogCallback;


import app.media.util.MediaUtils;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.pm.PackageManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.LanguageModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LanguageActivity extends BaseViewerActivity implements LanguageOptionListener {
   public static final int DEFAULT_LANGUAGE_INDEX = 0;
   /**
    * Set from the "isFromSplash" extra in setupViews, defaulting to false. It decides the title,
    * whether the back icon shows and what back does.
    */
   public boolean isFromSplash;
   public OptionAdapter languageAdapter;
   public int selectedPosition;
   /**
    * Starts as "en", the code of the first entry in the language list. It is not changed in this
    * class.
    */
   public String selectedLanguageCode = "en";

   /**
    * The choice runs in a fixed order: intro, phone state, overlay, storage, main. It mirrors
    * IntroActivity.navigateToNextScreen, with the intro check added in front.
    */
   public final void launchNextScreen() {
      SharedPreferences preferences = this.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
      Intrinsics.checkNotNullExpressionValue(preferences.edit(), "edit(...)");
      boolean introDone;
      try {
         // getBoolean throws ClassCastException when the stored value has another type. If the
         // value is neither boolean nor int, the getInt fallback throws as well.
         introDone = preferences.getBoolean("is_intro_done", false);
      } catch (ClassCastException e) {
         // The flag may have been stored as an int.
         introDone = preferences.getInt("is_intro_done", 0) == 1;
      }

      Intent intent;
      // The intro needs both conditions: it is not done yet, and key_show_intro is true. That key
      // defaults to false, so a missing key skips the intro. For example, with the intro done,
      // phone state granted and overlays not allowed, the user goes to PermissionOverlayActivity.
      if (!introDone && this.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_show_intro", false)) {
         intent = new Intent(this, IntroActivity.class);
      } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
         intent = new Intent(this, PermissionPostCallActivity.class);
      } else if (!Settings.canDrawOverlays(this)) {
         intent = new Intent(this, PermissionOverlayActivity.class);
      } else if (!MediaUtils.hasStoragePermission(this)) {
         intent = new Intent(this, PermissionStorageActivity.class);
      } else {
         intent = new Intent(this, MainActivity.class);
      }

      // The activity finishes after starting the next screen, so back from there does not return
      // here.
      this.startActivity(intent);
      this.finish();
   }

   /**
    * Lets callers run the base back behaviour, which onBackPressed overrides. It throws if
    * activity is null.
    */
   public static void callSuperBackPressed(LanguageActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.superOnBackPressed();
   }

   // Binds the layout's views, failing on the first required view that is missing.
   @Override
   public final ViewBinding createBinding() {
      View root = this.getLayoutInflater().inflate(R.layout.activity_language, null, false);
      // missingId tracks the lookup in progress, so the error names the first absent view.
      int missingId = R.id.nativeAd;
      View nativeContainer = ViewBindings.findChildViewById(root, R.id.nativeAd);
      if (nativeContainer != null) {
         // The native ad container is bound through bindMedia, the variant used for an ad layout
         // with media; the intro screen uses bind.
         NativeAdBinding.bindMedia(nativeContainer);
         missingId = R.id.ivBack;
         ImageView secondButton = (ImageView)ViewBindings.findChildViewById(root, R.id.ivBack);
         if (secondButton != null) {
            missingId = R.id.guidelineLeft;
            // Both guidelines and the toolbar are only checked for presence and are not kept in
            // LanguageBinding.
            if ((Guideline)ViewBindings.findChildViewById(root, R.id.guidelineLeft) != null) {
               ConstraintLayout rootLayout = (ConstraintLayout)root;
               missingId = R.id.guidelineRight;
               if ((Guideline)ViewBindings.findChildViewById(root, R.id.guidelineRight) != null) {
                  missingId = R.id.rlToolbar;
                  if ((RelativeLayout)ViewBindings.findChildViewById(root, R.id.rlToolbar) != null) {
                     missingId = R.id.rvLanguage;
                     RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, R.id.rvLanguage);
                     if (recyclerView != null) {
                        missingId = R.id.tvDone;
                        TextView firstButton = (TextView)ViewBindings.findChildViewById(root, R.id.tvDone);
                        if (firstButton != null) {
                           missingId = R.id.tvTitle;
                           TextView titleView = (TextView)ViewBindings.findChildViewById(root, R.id.tvTitle);
                           if (titleView != null) {
                              // ivBack becomes secondButton and tvDone becomes firstButton. Note
                              // that the constructor takes the root layout fourth, not first.
                              return new LanguageBinding(secondButton, firstButton, titleView, rootLayout, recyclerView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Code 0 goes to the done button and code 1 to the back icon. Which action each runs is decided
    * inside LanguageClickListener.
    */
   @Override
   public final void loadData() {
      ((LanguageBinding)this.getBinding()).firstButton.setOnClickListener(new LanguageClickListener(this, 0));
      ((LanguageBinding)this.getBinding()).secondButton.setOnClickListener(new LanguageClickListener(this, 1));
   }

   @Override
   public final void onBackPressed() {
      // From the splash flow, back closes every activity in the affinity and ends the process
      // instead of leaving the picker.
      if (this.isFromSplash) {
         this.finishAffinity();
         System.exit(0);
         throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
      } else {
         // Outside the splash flow, AdsHelper gets a LanguageDialogCallback with code 0 and
         // controls the return.
         AdsHelper.handleBackPress(this, new LanguageDialogCallback(this, 0));
      }
   }

   @Override
   public final void setupViews() {
      this.isFromSplash = this.getIntent().getBooleanExtra("isFromSplash", false);
      // Defaults to true, so the native ad shows unless the flag was stored as false.
      if (this.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_show_language_native", true)) {
         AdsHelper.loadNativeAd((ViewGroup)this.findViewById(R.id.nativeAd), this, true);
      } else {
         this.findViewById(R.id.nativeAd).setVisibility(View.GONE);
      }

      // From splash, the title reads choose_language and the back icon is hidden. Otherwise the
      // title reads language and the icon is shown.
      if (this.isFromSplash) {
         ((LanguageBinding)this.getBinding()).titleView.setText(this.getString(R.string.choose_language));
         ((LanguageBinding)this.getBinding()).secondButton.setVisibility(View.GONE);
      } else {
         ((LanguageBinding)this.getBinding()).titleView.setText(this.getString(R.string.language));
         ((LanguageBinding)this.getBinding()).secondButton.setVisibility(View.VISIBLE);
      }

      // List order fixes each language's position, which is the value the saved position refers
      // to. Each entry holds a display name, a flag drawable and a language code.
      List languages = CollectionsKt.listOf(new LanguageModel[]{new LanguageModel("English (US)", R.drawable.ic_english, "en"),
            new LanguageModel("Indian", R.drawable.ic_hindi, "hi"),
            new LanguageModel("Spanish", R.drawable.ic_spanish, "es"),
            new LanguageModel("Russian", R.drawable.ic_russian, "ru"),
            new LanguageModel("German", R.drawable.ic_german, "de"),
            new LanguageModel("Malaysia", R.drawable.ic_malaysia, "ms"),
            new LanguageModel("Ukrainian", R.drawable.ic_ukrainian, "uk"),
            new LanguageModel("Vietnamese", R.drawable.ic_vietnameseh, "vi")});
      // The same file as launchNextScreen uses.
      SharedPreferences preferences = this.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
      Intrinsics.checkNotNullExpressionValue(preferences.edit(), "edit(...)");
      // A missing key gives 0, which is English (US). A stored value outside 0 to 7 is passed to
      // OptionAdapter unchanged.
      int savedPosition = preferences.getInt("selected_language_position", 0);
      // This activity is both the context and the LanguageOptionListener, so selection events from
      // the adapter come back here.
      this.languageAdapter = new OptionAdapter(this, languages, savedPosition, this);
      ((LanguageBinding)this.getBinding()).recyclerView.setAdapter(this.languageAdapter);
   }

   private void superOnBackPressed() {
      super.onBackPressed();
   }
}
