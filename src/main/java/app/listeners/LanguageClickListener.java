/*
 * Handles the language screen's buttons. Action 0 saves the chosen language and moves on, and any
 * other action behaves like Back. Saving writes three keys to one preferences file before any
 * navigation. After that the flow either goes to the next screen, when the screen was opened from
 * splash (behind an interstitial if a stored flag allows it), or applies the language and restarts
 * into MainActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import ads.AdsHelper;
import app.media.util.MediaUtils;
import com.zenvalix.pixstore.viewer.activity.LanguageActivity;
import com.zenvalix.pixstore.viewer.activity.MainActivity;

public final class LanguageClickListener implements View.OnClickListener {
    // Index of the handler to run.
    public final int action;
    /**
     * Holds the state that is read on save: selectedLanguageCode, selectedPosition and
     * isFromSplash.
     */
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The code, list position and done flag all go to the same private prefs file,
                // and all are written before any navigation.
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. Code that reads these keys later in the same process therefore sees
                // the new values.
                edit.putString("selected_language_code", activity.selectedLanguageCode).apply();
                SharedPreferences positionPreferences = this.activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor positionEditor = positionPreferences.edit();
                positionEditor.putInt("selected_language_position", this.activity.selectedPosition).apply();
                SharedPreferences donePreferences = this.activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor doneEditor = donePreferences.edit();
                doneEditor.putBoolean("is_language_done", true).apply();
                // This is true only when the screen was opened at startup. MainMenuCallback opens
                // it with the value false.
                if (this.activity.isFromSplash) {
                    // The ad flag lives in a different preferences file. A missing key reads as
                    // false, so the next screen opens directly with no interstitial.
                    SharedPreferences adsPreferences = this.activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE);
                    if (adsPreferences.getBoolean("key_show_language_inter_intro", false)) {
                        // Action 1 of LanguageDialogCallback calls launchNextScreen, so this path
                        // ends where the direct path below ends.
                        AdsHelper.showInterstitial(this.activity, new LanguageDialogCallback(this.activity, 1));
                        return;
                    }
                    this.activity.launchNextScreen();
                    return;
                }
                // The language is applied before MainActivity starts. The flags NEW_TASK |
                // CLEAR_TOP clear activities above an existing MainActivity in its task.
                MediaUtils.applyAppLanguage(activity);
                Intent intent = new Intent(this.activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            // Any action other than 0 is treated as a Back press.
            default: {
                this.activity.onBackPressed();
                return;
            }
        }
    }
}
