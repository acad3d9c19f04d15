/*
 * Handles a dialog button press by closing the app's task and ending the process, in non-zero
 * kinds first sending the user to the Play Store details page for the package held in
 * StoreAndColorHelper.crossPromoPackage.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Kind 0 only quits the app. Other kinds open the store listing of the cross-promoted package, then
 * quit.
 */
public final class StoreExitListener implements DialogInterface.OnClickListener {

    public final AppCompatActivity activity;
    public final int kind;

    public StoreExitListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AppCompatActivity activity = this.activity;

                // finishAffinity closes this activity and those below it in the same task before
                // System.exit ends the process.
                activity.finishAffinity();
                System.exit(0);


                break;
            }

            default: {
                final AppCompatActivity activity = this.activity;

                // The package name is read at click time, so it reflects the value current when
                // the button is pressed.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + StoreAndColorHelper.crossPromoPackage);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException ignored) {
                    Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
                activity.finishAffinity();
                System.exit(0);
            }
        }

    }
}
