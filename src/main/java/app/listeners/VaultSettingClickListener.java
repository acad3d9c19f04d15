/*
 * Click listener for VaultSettingActivity. Type 0 behaves as the back button. Type 1 and every
 * other type wrap the target screen in a VaultSettingAction and pass it to
 * AdsHelper.showInterstitialFrom together with the activity.
 */
package app.listeners;

import ads.AdsHelper;
import android.view.View;


import com.zenvalix.pixstore.viewer.activity.VaultSettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VaultSettingClickListener implements View.OnClickListener {
    public final VaultSettingActivity activity;
    public final int type;

    public VaultSettingClickListener(VaultSettingActivity activity, int type) {
        this.type = type;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through the activity's own onBackPressed, so any back handling it overrides
                // also applies here.
                activity.onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VaultSettingAction vaultSettingAction = new VaultSettingAction(activity,1);
                // Navigation does not start here. It lives in the VaultSettingAction handed to
                // showInterstitialFrom.
                AdsHelper.showInterstitialFrom(activity, vaultSettingAction);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Type 2 lands in VaultSettingAction's default branch, which opens
                // VaultQuestionActivity. Any value other than 0 or 1 would do the same there.
                VaultSettingAction questionAction = new VaultSettingAction(activity, 2);
                AdsHelper.showInterstitialFrom(activity, questionAction);

                break;
        }
    }
}
