/*
 * Maps each PIN pad button to an action on VaultPinActivity. Action 0 is Back, action 2 erases the
 * last digit, and action 3 starts the forgot-PIN flow behind an interstitial. Every other action
 * enters one digit. Action 1 enters "0", actions 4 to 11 enter "1" to "8" (the action minus 3, so
 * action 7 enters "4"), and every remaining action enters "9".
 */
package app.listeners;

import ads.AdsHelper;
import android.view.View;

import com.zenvalix.pixstore.viewer.activity.VaultPinActivity;

public final class VaultPinPadClickListener implements View.OnClickListener {
    // Index of the handler to run.
    public final int action;
    /**
     * The host owns pinBuffer, the digits entered so far, which action 2 edits in place.
     */
    public final VaultPinActivity activity;

    public VaultPinPadClickListener(VaultPinActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only action 2 reads this flag.
        boolean hasDigits = true;
        switch (this.action) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            case 1: {
                this.activity.onDigitPressed("0");
                return;
            }
            case 2: {
                StringBuilder sb = this.activity.pinBuffer;
                // With an empty buffer, deleteCharAt(-1) would throw
                // StringIndexOutOfBoundsException, so the removal is skipped.
                if (sb.length() <= 0) {
                    hasDigits = false;
                }
                if (hasDigits) {
                    sb.deleteCharAt(sb.length() - 1);
                    this.activity.refreshPinDisplay();
                }
                // updatePinFill runs even when nothing was removed, while refreshPinDisplay runs
                // only after a removal. For example, "123" becomes "12", and both calls run.
                this.activity.updatePinFill();
                return;
            }
            case 3: {
                // Action 1 of VaultPinDialogCallback opens the question screen in "forgotPass"
                // mode and finishes the PIN screen.
                VaultPinDialogCallback vaultPinDialogCallback = new VaultPinDialogCallback(activity, 1);
                AdsHelper.showInterstitialFrom(activity, vaultPinDialogCallback);
                return;
            }
            case 4: {
                this.activity.onDigitPressed("1");
                return;
            }
            case 5: {
                this.activity.onDigitPressed("2");
                return;
            }
            case 6: {
                this.activity.onDigitPressed("3");
                return;
            }
            case 7: {
                this.activity.onDigitPressed("4");
                return;
            }
            case 8: {
                this.activity.onDigitPressed("5");
                return;
            }
            case 9: {
                this.activity.onDigitPressed("6");
                return;
            }
            case 10: {
                this.activity.onDigitPressed("7");
                return;
            }
            case 11: {
                this.activity.onDigitPressed("8");
                return;
            }
            // Action 12 and any action not listed above, including negative actions, enter "9".
            default: {
                this.activity.onDigitPressed("9");
                return;
            }
        }
    }
}
