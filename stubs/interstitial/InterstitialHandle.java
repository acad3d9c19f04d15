// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not rebuilt: no interstitial ever loads).
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import fullscreen.ShowCallback;

/**
 * A loaded interstitial. None is ever loaded here; if one were shown, nothing would appear and
 * the callback would only hear that it was dismissed.
 */
public class InterstitialHandle {
    public ShowCallback showCallback;

    public void setShowCallback(ShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    public void show(Activity activity) {
        final ShowCallback callback = this.showCallback;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onDismissed();
            }
        });
    }
}
