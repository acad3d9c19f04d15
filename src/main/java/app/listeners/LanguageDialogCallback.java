/*
 * Continues the language flow once an ads step finishes. Action 0 calls
 * LanguageActivity.callSuperBackPressed with the host, and any other action calls
 * launchNextScreen, the same step LanguageClickListener takes when no interstitial is shown.
 */
package app.listeners;

import ads.Finishable;
import com.zenvalix.pixstore.viewer.activity.LanguageActivity;

public final class LanguageDialogCallback implements Finishable {
    // Index of the handler to run.
    public final int action;
    public final LanguageActivity activity;

    public LanguageDialogCallback(LanguageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // ads.Finishable
    public final void onFinished() {
        switch (this.action) {
            case 0:
                LanguageActivity.callSuperBackPressed(this.activity);
                return;
            default: {
                this.activity.launchNextScreen();
                return;
            }
        }
    }
}
