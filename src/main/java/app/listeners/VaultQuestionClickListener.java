/*
 * Handles the two buttons of the security question screen: action 0 goes back, and any other value
 * submits the chosen question and answer. In "forgotPass" mode the typed answer is compared with
 * the stored "is_sec_ans"; in any other mode the pin-question flag, the question index and the
 * answer are saved. Both successful paths end by handing a VaultQuestionDialogCallback to
 * AdsHelper.showInterstitialFrom, with 1 after a match and 2 after saving.
 */
package app.listeners;

import ads.AdsHelper;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.VaultQuestionActivity;

import app.binding.layout.VaultQuestionBinding;
import app.media.util.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VaultQuestionClickListener implements View.OnClickListener {
    /**
     * 0 means back; every other value means submit.
     */
    public final int action;
    public final VaultQuestionActivity activity;

    public VaultQuestionClickListener(VaultQuestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A selectedIndex of 0 counts as no question chosen. The answer check tests length
                // only, so an answer made of spaces is accepted.
                if (activity.selectedIndex == 0 || ((VaultQuestionBinding) activity.getBinding()).answerInput.getText().toString().length() == 0) {
                    String message = activity.getString(R.string.select_question_answer);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MediaUtils.showToast(activity, message);
                    return;
                }
                VaultQuestionDialogCallback callback;
                // areEqual is a null-safe equality check, so a null fromMode simply takes the
                // saving branch.
                if (Intrinsics.areEqual(activity.fromMode, "forgotPass")) {
                    // The entered answer must match the stored security answer
                    String answer = ((VaultQuestionBinding) activity.getBinding()).answerInput.getText().toString();
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    // The comparison is exact and case-sensitive with no trimming, so "Blue" and
                    // "blue " do not match.
                    if (!Intrinsics.areEqual(answer, sharedPreferences.getString("is_sec_ans", ""))) {
                        String message = activity.getString(R.string.wrong_answer);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        MediaUtils.showToast(activity, message);
                        return;
                    }
                    // Reached only when the answers match; a wrong answer returns without creating
                    // any callback.
                    callback = new VaultQuestionDialogCallback(activity, 1);
                } else {
                    // Store the chosen question and its answer
                    SharedPreferences sharedPreferences2 = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
                    // Each key is written through its own editor and apply(), which updates the
                    // in-memory values at once and writes to disk asynchronously.
                    edit2.putBoolean("is_pin_qu", true).apply();
                    SharedPreferences sharedPreferences3 = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                    Intrinsics.checkNotNullExpressionValue(edit3, "edit(...)");
                    // The earlier check guarantees this index is non-zero.
                    edit3.putInt("is_sec_qu", activity.selectedIndex).apply();
                    SharedPreferences sharedPreferences4 = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                    Intrinsics.checkNotNullExpressionValue(edit4, "edit(...)");
                    String value = ((VaultQuestionBinding) activity.getBinding()).answerInput.getText().toString();
                    Intrinsics.checkNotNullParameter(value, "value");
                    edit4.putString("is_sec_ans", value).apply();
                    callback = new VaultQuestionDialogCallback(activity, 2);
                }
                // When the callback runs relative to the ad is left to AdsHelper.
                AdsHelper.showInterstitialFrom(activity, callback);
                return;
        }
    }
}
