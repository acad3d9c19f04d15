/*
 * Finishable callback that leaves VaultSettingActivity once the handed-off step completes. The pin
 * and question branches start their screen with a tagged string extra and then finish the settings
 * activity, so going back does not return to it.
 */
package app.listeners;

import android.content.Intent;

import ads.Finishable;

import com.zenvalix.pixstore.viewer.activity.VaultPinActivity;
import com.zenvalix.pixstore.viewer.activity.VaultQuestionActivity;
import com.zenvalix.pixstore.viewer.activity.VaultSettingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation from the vault settings screen. 0 delegates to finishBackPress, 1 opens VaultPinActivity,
 * and anything else opens VaultQuestionActivity.
 */
public final class VaultSettingAction implements Finishable {
    public final VaultSettingActivity activity;
    public final int type;

    public VaultSettingAction(VaultSettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onFinished() {
        switch (type) {
            case 0:
                // Back handling is delegated to the activity's static finishBackPress, with the
                // activity passed explicitly.
                VaultSettingActivity.finishBackPress(activity);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The "isFrom" extra carries "forgetNQu" so VaultPinActivity can tell how it was
                // opened.
                activity.startActivity(new Intent(activity, VaultPinActivity.class).putExtra("isFrom", "forgetNQu"));
                // finish runs after startActivity so the settings screen is removed from the back
                // stack once the pin screen is launched.
                activity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The question screen reads its own key, "isFromQ", here set to "setQu".
                activity.startActivity(new Intent(activity, VaultQuestionActivity.class).putExtra("isFromQ", "setQu"));
                activity.finish();
                break;
        }
    }
}
