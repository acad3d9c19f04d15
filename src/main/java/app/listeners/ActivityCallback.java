/*
 * Bridges two callback interfaces to concrete activities. The int fixed at construction picks
 * which activity method the Finishable callback runs, while the ActivityResultCallback side
 * ignores it and always treats the held activity as PermissionPostCallActivity. Every branch casts
 * the activity without checking it first, so the activity passed in must be of the type its kind
 * expects, or the callback throws ClassCastException when it fires.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.zenvalix.pixstore.viewer.activity.BrushActivity;
import com.zenvalix.pixstore.viewer.activity.CropImgActivity;
import com.zenvalix.pixstore.viewer.activity.FilterImageActivity;
import com.zenvalix.pixstore.viewer.activity.IntroActivity;
import com.zenvalix.pixstore.viewer.activity.PermissionPostCallActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewRecycleBinActivity;
import com.zenvalix.pixstore.viewer.activity.RecycleBinActivity;
import com.zenvalix.pixstore.viewer.activity.SettingActivity;
import com.zenvalix.pixstore.viewer.activity.StickerActivity;
import com.zenvalix.pixstore.viewer.activity.TextStickerActivity;

import ads.AdStarter;
import ads.Finishable;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityCallback implements Finishable, ActivityResultCallback {
    /**
     * Selects the branch taken in onFinished and never changes after construction;
     * onActivityResult does not read it.
     */
    public final int kind;
    /**
     * Kept for the callback's whole life and cast again on each call, so it must match the class
     * the chosen branch casts to.
     */
    public final Activity activity;

    public ActivityCallback(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // ads.Finishable
    public final void onFinished() {
        // Each case runs back-press handling on one activity type, except 3, which moves the intro
        // on, and 11, which starts the ads after the splash's consent update. Any kind without a
        // case, including 4, falls to the TextStickerActivity branch.
        switch (kind) {
            case 0:
                BrushActivity.performBackPress((BrushActivity) activity);
                return;
            case 1:
                CropImgActivity.finishBackPressed((CropImgActivity) activity);
                return;
            case 2:
                FilterImageActivity.callSuperBackPressed((FilterImageActivity) activity);
                return;
            case 3:
                IntroActivity introActivity = (IntroActivity) activity;
                // A null activity throws NullPointerException here, before any navigation starts.
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                introActivity.navigateToNextScreen();
                return;
            case 5:
                PreviewAlbumActivity.callSuperBackPressed((PreviewAlbumActivity) activity);
                return;
            case 6:
                PreviewRecycleBinActivity.performBack((PreviewRecycleBinActivity) activity);
                return;
            case 7:
                RecycleBinActivity.performDefaultBack((RecycleBinActivity) activity);
                return;
            case 8:
                SettingActivity.performDefaultBack((SettingActivity) activity);
                return;
            case 9:
                StickerActivity.callSuperBackPressed((StickerActivity) activity);
                return;
            case 11:
                // The splash's consent update finished: the ad SDK starts once consent allows it.
                new AdStarter(activity).startInitialization();
                return;
            default:
                TextStickerActivity.callSuperBackPressed((TextStickerActivity) activity);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Any activity other than PermissionPostCallActivity makes this cast throw, whatever kind
        // holds, so a result callback has to be built around that activity.
        PermissionPostCallActivity permissionPostCallActivity = (PermissionPostCallActivity) this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(permissionPostCallActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // The result object is only null-checked. Navigation depends on a fresh check of
        // READ_PHONE_STATE, and anything but PERMISSION_GRANTED leaves the screen as it is.
        if (ContextCompat.checkSelfPermission(permissionPostCallActivity, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            permissionPostCallActivity.navigateIfPermissionGranted();
        }
    }
}
