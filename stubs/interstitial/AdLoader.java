// Stand-in for the Google Mobile Ads SDK's InterstitialAd.load (not rebuilt: no interstitial ever fills).
package interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsclient.RequestData;
import errors.LoadError;
import loading.LoadCallback;

/**
 * Loads interstitials. There is no ad server, so each load reports "no fill" to the callback
 * later on the main thread, as the SDK would after asking its server.
 */
public final class AdLoader {
    private AdLoader() {
    }

    public static void load(Context context, String adUnitId, RequestData request, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadFailed(new LoadError(3, "No fill."));
            }
        });
    }
}
