// Stand-in for the Google Mobile Ads SDK's native-ad loader service (not rebuilt: ads never fill).
package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Takes native-ad requests. There is no ad server, so each request reports "no fill" to the
 * registered ad listener later on the main thread. Built around an error holder, it has no
 * listener and loads nothing.
 */
public final class NativeAdAdapter {
    public final NativeAdOptionsListener adListener;

    public NativeAdAdapter(NativeAdErrorHolder error) {
        this.adListener = null;
    }

    NativeAdAdapter(NativeAd builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) throws RemoteException {
        final NativeAdOptionsListener listener = this.adListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad();
            }
        });
    }
}
