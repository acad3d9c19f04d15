// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder service (post-call path, not rebuilt).
package adsclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.y9;

/**
 * Gathers the listeners and options of one native-ad loader, then builds its service. There is
 * no ad server, so the built service reports "no fill" to the ad listener later on the main
 * thread for each request.
 */
public final class LoaderBuilder {
    public final String adUnitId;
    public sa nativeAdListener;
    public AdListenerWrapper adListener;
    public y9 options;

    public LoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(sa listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public void setNativeAdOptions(y9 options) throws RemoteException {
        this.options = options;
    }

    public LoaderService build() throws RemoteException {
        final AdListenerWrapper listener = this.adListener;
        return new LoaderService() {
            @Override
            public void load(RequestData request) {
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
        };
    }
}
