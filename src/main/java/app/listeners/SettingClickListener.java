/*
 * Handles the clicks on the settings screen, choosing one action by the number fixed at
 * construction. Most actions start another screen or call a StoreAndColorHelper method. The
 * post-call option flips the is_post_call flag in the MyAppPreferences file and updates the switch
 * icon to match. Feedback and terms read a stored address or URL through AdsHelper and show a
 * toast instead when it is empty.
 */
package app.listeners;

import ads.AdsHelper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.LanguageActivity;
import com.zenvalix.pixstore.viewer.activity.RecycleBinActivity;
import com.zenvalix.pixstore.viewer.activity.SettingActivity;

import binding.SettingBinding;
import ads.StoreAndColorHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * 0 is back, 1 is language, 2 is recycle bin, 3 is the post-call toggle, 4 is share, 5 is
     * rate, 6 is privacy policy and 7 is feedback email; any other value opens the terms URL.
     */
    public final int action;
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isFromSplash false tells LanguageActivity that it was opened from settings.
                Intent languageIntent = new Intent(activity, LanguageActivity.class).putExtra("isFromSplash", false);
                Intrinsics.checkNotNullExpressionValue(languageIntent, "putExtra(...)");
                activity.startActivity(languageIntent);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, RecycleBinActivity.class));
                return;
            case 3:
                // Toggle the post-call setting; older installs may have stored it as an int
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences sharedPreferences = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
                // A missing key counts as on, because both reads default to on (true or 1).
                boolean postCallOn = true;
                try {
                    if (!sharedPreferences.getBoolean("is_post_call", true)) {
                        postCallOn = false;
                    }
                } catch (ClassCastException unused) {
                    if (sharedPreferences.getInt("is_post_call", 1) != 1) {
                        postCallOn = false;
                    }
                }
                if (postCallOn) {
                    SharedPreferences sharedPreferences2 = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    SharedPreferences.Editor editor = sharedPreferences2.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    // Writing a boolean replaces any int stored under the key, so later reads take
                    // the getBoolean path. apply changes the in-memory value at once and writes to
                    // disk in the background.
                    editor.putBoolean("is_post_call", false).apply();
                    ((SettingBinding) activity.getBinding()).postCallSwitch.setImageResource(R.drawable.ic_switch_off);
                    return;
                }
                SharedPreferences sharedPreferences3 = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPreferences3.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                editor.putBoolean("is_post_call", true).apply();
                ((SettingBinding) activity.getBinding()).postCallSwitch.setImageResource(R.drawable.ic_switch_on);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StoreAndColorHelper.shareApp(activity);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StoreAndColorHelper.rateApp(activity);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StoreAndColorHelper.openPrivacyPolicy(activity);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The feedback address comes from a stored string; when it is empty, a toast is
                // shown and no intent is sent.
                String email = AdsHelper.getStoredString(activity, "key_dev_email");
                if (email.isEmpty()) {
                    Toast.makeText(activity, "No email found.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A SENDTO intent with a mailto URI asks for email apps. The subject is the app
                // name, the body is empty, and the chooser is titled Feedback.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", email, null));
                intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", "");
                activity.startActivity(Intent.createChooser(intent, "Feedback"));
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The try also covers startActivity, so a failure there, such as no app able to
                // view the URL, is only printed and the click has no visible effect.
                try {
                    String termUrl = AdsHelper.getStoredString(activity, "key_term_url");
                    if (termUrl.isEmpty()) {
                        Toast.makeText(activity, "No term URL found.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent termIntent = new Intent("android.intent.action.VIEW");
                    // NEW_TASK starts the viewer in its own task instead of on top of the settings
                    // screen.
                    termIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    termIntent.setData(Uri.parse(termUrl));
                    activity.startActivity(termIntent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
