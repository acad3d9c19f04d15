/*
 * Turns a fetched remote-config snapshot into stored app settings and then drives the splash
 * screen. fire() first skips a dead registration or an empty snapshot, then maps the snapshot onto
 * an ad model and copies its fields, plus the nested "showBanner", "showNative" and "dCustomizeAd"
 * groups, into preferences through SplashActivity's static put helpers. After that it detaches the
 * listener, refreshes the static AdsHelper state and chooses between showing the splash layout
 * with an ad load and moving straight to the next screen. The eventRegistration supplies both the
 * zombie flag and the SplashContext, whose activity, query and splashActivity fields this event
 * reads.
 */
package com.google.firebase.database.core.view;

import ads.AdsHelper;
import com.google.firebase.database.Entry;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.snapshot.IndexedNode;

import app.binding.layout.SplashBinding;
import app.files.FileNameBuilder;
import app.listeners.SplashContext;
import app.listeners.SplashStepListener;
import app.util.ConfigNode;

import com.zenvalix.pixstore.viewer.activity.SplashActivity;
import com.zenvalix.pixstore.viewer.ads.AdsManager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One queued delivery of a snapshot to a splash listener; it holds no state of its own beyond the
 * two final fields set here.
 */
public final class SplashConfigAction implements Event {
    /**
     * Supplies the zombie flag checked before any work and the SplashContext whose activity and
     * query fire() uses.
     */
    public final EventRegistration eventRegistration;
    /**
     * Snapshot being delivered; its value holds the indexed node tested for emptiness, and its
     * entry supplies the name used by toString().
     */
    public final ConfigNode snapshot;

    public SplashConfigAction(EventRegistration state, ConfigNode snapshot) {
        this.eventRegistration = state;
        this.snapshot = snapshot;
    }

    @Override
    public final void fire() {
        // A zombied registration has been torn down, so nothing is written and the splash flow is
        // not touched.
        if (this.eventRegistration.zombied.get())
            return;
        SplashContext splash = this.eventRegistration.eventListener;
        ConfigNode snapshot = this.snapshot;
        // Returning here comes before the removeEventListener call below, so with an empty
        // snapshot the listener stays attached to its query and can receive a later snapshot.
        if (((IndexedNode) snapshot.value).node.isEmpty()) {
            return;
        }
        // The whole snapshot is mapped onto the ad model; when that gives null, every preference
        // write is skipped but the listener is still detached and the screen routing still runs.
        AdsManager.AdModel model = (AdsManager.AdModel) snapshot.get(AdsManager.AdModel.class);
        SplashActivity activity = splash.splashActivity;
        if (model != null) {
            Context context = splash.activity;
            // The last-ad timestamp is reset to 0 in this preference file each time a non-null
            // model arrives.
            SharedPreferences prefs = context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("ad_time_last", 0L).apply();

            // Each model field goes to its own key through SplashActivity's helpers, so the type
            // of each put (string, int or boolean) must match how the key is read elsewhere.
            SplashActivity.putStringPref(activity, "key_facebook_app_id", model.fb_appId);
            SplashActivity.putStringPref(activity, "key_facebook_app_token", model.fb_appToken);
            SplashActivity.putStringPref(activity, "key_id_app_open", model.adIdOpen);
            SplashActivity.putStringPref(activity, "key_id_interstitial", model.adIdInter);
            SplashActivity.putStringPref(activity, "key_id_banner", model.adIdBanner);
            SplashActivity.putStringPref(activity, "key_id_native", model.adIdNative);
            SplashActivity.putStringPref(activity, "key_dev_email", model.bDevEmail);
            SplashActivity.putStringPref(activity, "key_dev_name", model.bDevName);
            SplashActivity.putStringPref(activity, "key_policy_url", model.bPolicy);
            SplashActivity.putStringPref(activity, "key_term_url", model.bTerm);
            SplashActivity.putStringPref(activity, "key_cross_msg", model.bMsg);
            SplashActivity.putIntPref(activity, "key_app_version_code", model.bVersionCode);
            SplashActivity.putIntPref(activity, "key_id_showicon", model.dAdsCount);
            SplashActivity.putIntPref(activity, "key_id_start_count", model.dAdsStartCount);
            SplashActivity.putIntPref(activity, "key_allowed_play", model.dAllowedPlay);
            SplashActivity.putBooleanPref(activity, "key_playVideo", model.dPlayVideo);
            SplashActivity.putBooleanPref(activity, "key_allow_back", model.dAllowBack);
            SplashActivity.putBooleanPref(activity, "key_is_splash_open", model.dIsSplashOpen);
            SplashActivity.putBooleanPref(activity, "key_is_splash_screen", model.dIsSplashScreen);
            SplashActivity.putBooleanPref(activity, "key_is_exit_dialog", model.dIsExitDialog);
            SplashActivity.putBooleanPref(activity, "key_show_tab_inter", model.dShowTabInter);
            SplashActivity.putIntPref(activity, "key_preload_limit", model.dPreloadLimit);
            SplashActivity.putBooleanPref(activity, "key_is_inter_default", model.isInterstitialDefault);
            SplashActivity.putIntPref(activity, "key_inter_second", model.interstitialSeconds);
            SplashActivity.putBooleanPref(activity, "key_show_intro", model.dShowIntro);
            SplashActivity.putBooleanPref(activity, "key_show_intro_native", model.dShowIntroNative);
            SplashActivity.putBooleanPref(activity, "key_show_inter_intro", model.dShowIntroInter);
            SplashActivity.putBooleanPref(activity, "key_show_language", model.dShowLanguage);
            SplashActivity.putBooleanPref(activity, "key_show_language_native", model.dShowLanguageNative);
            SplashActivity.putBooleanPref(activity, "key_show_language_inter_intro", model.dShowLanguageInter);
            SplashActivity.putBooleanPref(activity, "key_is_exit_large_native", model.dShowExitLargeNative);
            // The nested banner flags are read by their own paths under "showBanner"; this first
            // one walks the child chain directly, and the rest go through FileNameBuilder.getValue
            // with the group and key names.
            ConfigNode childTarget = snapshot.child("showBanner").child("recycleBinPreviewBanner");
            Class<Boolean> booleanType = Boolean.TYPE;
            boolean recycleBinPreviewBanner = (Boolean) childTarget.get(booleanType);
            boolean editBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "editBanner", booleanType);
            boolean mediaPreviewBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "mediaPreviewBanner", booleanType);
            boolean editCropBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "editCropBanner", booleanType);
            boolean editAdjustBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "editAdjustBanner", booleanType);
            boolean editFilterBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "editFilterBanner", booleanType);
            boolean editStickerBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "editStickerBanner", booleanType);
            boolean editBrushBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "editBrushBanner", booleanType);
            boolean editTextStickerBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "editTextStickerBanner", booleanType);
            boolean vaultPinBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "vaultPinBanner", booleanType);
            boolean vaultSettingBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "vaultSettingBanner", booleanType);
            boolean phoneStatePermissionBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "phoneStatePermissionBanner", booleanType);
            boolean overlayPermissionBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "overlayPermissionBanner", booleanType);
            boolean storagePermissionBanner = (Boolean) FileNameBuilder.getValue(snapshot, "showBanner", "storagePermissionBanner", booleanType);
            // Banner flags are stored under upper-case keys, unlike the lower-case model keys
            // above, so readers must use these exact names.
            SplashActivity.putBooleanPref(activity, "KEY_RECYCLE_BIN_PREVIEW_BANNER", recycleBinPreviewBanner);
            SplashActivity.putBooleanPref(activity, "KEY_EDIT_BANNER", editBanner);
            SplashActivity.putBooleanPref(activity, "KEY_MEDIA_PREVIEW_BANNER", mediaPreviewBanner);
            SplashActivity.putBooleanPref(activity, "KEY_EDIT_CROP_BANNER", editCropBanner);
            SplashActivity.putBooleanPref(activity, "KEY_EDIT_ADJUST_BANNER", editAdjustBanner);
            SplashActivity.putBooleanPref(activity, "KEY_EDIT_FILTER_BANNER", editFilterBanner);
            SplashActivity.putBooleanPref(activity, "KEY_EDIT_STICKER_BANNER", editStickerBanner);
            SplashActivity.putBooleanPref(activity, "KEY_EDIT_BRUSH_BANNER", editBrushBanner);
            SplashActivity.putBooleanPref(activity, "KEY_EDIT_TEXT_STICKER_BANNER", editTextStickerBanner);
            SplashActivity.putBooleanPref(activity, "KEY_VAULT_PIN_BANNER", vaultPinBanner);
            SplashActivity.putBooleanPref(activity, "KEY_VAULT_SETTING_BANNER", vaultSettingBanner);
            SplashActivity.putBooleanPref(activity, "KEY_PHONE_STATE_PERMISSION_BANNER", phoneStatePermissionBanner);
            SplashActivity.putBooleanPref(activity, "KEY_OVERLAY_PERMISSION_BANNER", overlayPermissionBanner);
            SplashActivity.putBooleanPref(activity, "KEY_STORAGE_PERMISSION_BANNER", storagePermissionBanner);
            // Native-ad flags come from the "showNative" group in the same way as the banner flags
            // and are stored under their own upper-case keys.
            boolean homeNative = (Boolean) FileNameBuilder.getValue(snapshot, "showNative", "homeNative", booleanType);
            boolean favouriteNative = (Boolean) FileNameBuilder.getValue(snapshot, "showNative", "favouriteNative", booleanType);
            boolean albumMediaNative = (Boolean) FileNameBuilder.getValue(snapshot, "showNative", "albumMediaNative", booleanType);
            boolean allMediaNative = (Boolean) FileNameBuilder.getValue(snapshot, "showNative", "allMediaNative", booleanType);
            boolean recycleBinNative = (Boolean) FileNameBuilder.getValue(snapshot, "showNative", "recycleBinNative", booleanType);
            boolean settingNative = (Boolean) FileNameBuilder.getValue(snapshot, "showNative", "settingNative", booleanType);
            boolean selectAlbumNative = (Boolean) FileNameBuilder.getValue(snapshot, "showNative", "selectAlbumNative", booleanType);
            boolean vaultListNative = (Boolean) FileNameBuilder.getValue(snapshot, "showNative", "vaultListNative", booleanType);
            SplashActivity.putBooleanPref(activity, "KEY_HOME_NATIVE", homeNative);
            SplashActivity.putBooleanPref(activity, "KEY_FAVORITE_NATIVE", favouriteNative);
            SplashActivity.putBooleanPref(activity, "KEY_ALBUM_MEDIA_NATIVE", albumMediaNative);
            SplashActivity.putBooleanPref(activity, "KEY_ALL_MEDIA_NATIVE", allMediaNative);
            SplashActivity.putBooleanPref(activity, "KEY_RECYCLE_BIN_NATIVE", recycleBinNative);
            SplashActivity.putBooleanPref(activity, "KEY_SETTING_NATIVE", settingNative);
            SplashActivity.putBooleanPref(activity, "KEY_SELECT_ALBUM_NATIVE", selectAlbumNative);
            SplashActivity.putBooleanPref(activity, "KEY_VAULT_LIST_NATIVE", vaultListNative);
            // Ad styling strings sit up to three levels deep under "dCustomizeAd": some directly,
            // others inside adDialog, txtColor, adLabel, ctaBtn or adLoader.
            String adBgColor = (String) snapshot.child("dCustomizeAd").child("bgColor").get(String.class);
            String dialogBgColor = (String) snapshot.child("dCustomizeAd").child("adDialog").child("bgColor").get(String.class);
            String dialogTxtColor = (String) snapshot.child("dCustomizeAd").child("adDialog").child("txtColor").get(String.class);
            String dialogAdLabel = (String) snapshot.child("dCustomizeAd").child("adDialog").child("adLabel").get(String.class);
            String titleTxtColor = (String) snapshot.child("dCustomizeAd").child("txtColor").child("titleTxtColor").get(String.class);
            String bodyTxtColor = (String) snapshot.child("dCustomizeAd").child("txtColor").child("bodyTxtColor").get(String.class);
            String labelBgColor = (String) snapshot.child("dCustomizeAd").child("adLabel").child("bgColor").get(String.class);
            String labelTxtColor = (String) snapshot.child("dCustomizeAd").child("adLabel").child("txtColor").get(String.class);
            String ctaBgColor = (String) snapshot.child("dCustomizeAd").child("ctaBtn").child("bgColor").get(String.class);
            String ctaTxtColor = (String) snapshot.child("dCustomizeAd").child("ctaBtn").child("txtColor").get(String.class);
            String loaderBgColor = (String) snapshot.child("dCustomizeAd").child("adLoader").child("bgColor").get(String.class);
            String loaderTxtColor = (String) snapshot.child("dCustomizeAd").child("adLoader").child("txtColor").get(String.class);
            String loaderShimmerColor = (String) snapshot.child("dCustomizeAd").child("adLoader").child("shimmerColor").get(String.class);
            String loaderAdLabel = (String) snapshot.child("dCustomizeAd").child("adLoader").child("adLabel").get(String.class);
            // Each styling string is stored under a lower-case key that keeps the group in its
            // name, such as dialog, label, cta_btn or loader.
            SplashActivity.putStringPref(activity, "key_ad_bg_color", adBgColor);
            SplashActivity.putStringPref(activity, "key_ad_dialog_bg_color", dialogBgColor);
            SplashActivity.putStringPref(activity, "key_ad_dialog_txt_color", dialogTxtColor);
            SplashActivity.putStringPref(activity, "key_ad_dialog_ad_label", dialogAdLabel);
            SplashActivity.putStringPref(activity, "key_ad_txt_clr_title", titleTxtColor);
            SplashActivity.putStringPref(activity, "key_ad_txt_clr_body", bodyTxtColor);
            SplashActivity.putStringPref(activity, "key_ad_label_bg_color", labelBgColor);
            SplashActivity.putStringPref(activity, "key_ad_label_txt_color", labelTxtColor);
            SplashActivity.putStringPref(activity, "key_ad_cta_btn_bg_color", ctaBgColor);
            SplashActivity.putStringPref(activity, "key_ad_cta_btn_txt_color", ctaTxtColor);
            SplashActivity.putStringPref(activity, "key_ad_loader_bg_color", loaderBgColor);
            SplashActivity.putStringPref(activity, "key_ad_loader_txt_color", loaderTxtColor);
            SplashActivity.putStringPref(activity, "key_ad_loader_shimmer_color", loaderShimmerColor);
            SplashActivity.putStringPref(activity, "key_ad_loader_ad_label", loaderAdLabel);
        }
        // Detaching here means this listener gets no further snapshots from that query, so the
        // writes and routing below run once for this registration.
        splash.query.removeEventListener(splash);
        int initialState = SplashActivity.INITIAL_STATE;
        int previousStartCount = AdsHelper.startCount;
        // The static start count is overwritten with the value stored in this preference file,
        // with 1 when the key is absent.
        AdsHelper.startCount = activity.getSharedPreferences("myalbum.photo.gallery.vault", 0).getInt("key_id_start_count", 1);
        // The app-open manager is created lazily and kept in a static field, so a later fire() in
        // the same process reuses it instead of building another.
        if (AdsHelper.appOpenManager == null) {
            AdsHelper.appOpenManager = new AdsManager.AppOpenManager(activity);
        }
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyAppPreferences", 0);
        sharedPreferences.edit();
        boolean splashDone;
        try {
            // A missing flag reads as false, which sends a first launch down the not-done branch
            // below.
            splashDone = sharedPreferences.getBoolean("is_splash_done", false);
        } catch (ClassCastException e) {
            // the flag may have been stored as an int
            splashDone = sharedPreferences.getInt("is_splash_done", 0) == 1;
        }
        SplashStepListener listener;
        // Three outcomes: done with key_is_splash_screen true (its default when absent) shows the
        // layout with listener mode 0; done with it false skips straight ahead; not done shows the
        // layout with mode 1.
        if (splashDone) {
            if (activity.getSharedPreferences("myalbum.photo.gallery.vault", 0)
                    .getBoolean("key_is_splash_screen", true)) {
                SplashBinding binding = SplashBinding.inflate(activity.getLayoutInflater());
                activity.setContentView(binding.root);
                listener = new SplashStepListener(activity, 0);
            } else {
                // The early return means no splash ad is requested on this path.
                activity.goToNextScreen();
                return;
            }
        } else {
            SplashBinding binding = SplashBinding.inflate(activity.getLayoutInflater());
            activity.setContentView(binding.root);
            listener = new SplashStepListener(activity, 1);
        }
        // Reached only after one of the two branches that set the splash layout, so the ad load
        // always has a listener and a visible content view.
        AdsHelper.loadSplashAd(activity, listener);
    }

    @Override
    public final String toString() {
        ConfigNode snapshot = this.snapshot;
        // The text joins the entry name, the label from FileNameBuilder.typeName(5) and the node's
        // description, separated by ": ".
        return ((Entry) snapshot.entry).name + ": " + FileNameBuilder.typeName(5) + ": " + ((IndexedNode) snapshot.value).node.describe(true);
    }
}
