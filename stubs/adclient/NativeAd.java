// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder service (not rebuilt: ads never fill).
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.y9;

/**
 * Gathers the listeners and options of one native-ad loader, then builds it.
 */
public final class NativeAd {
    public final String adUnitId;
    public sa nativeAdListener;
    public NativeAdOptionsListener adListener;
    public y9 options;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(sa listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setAdListener(NativeAdOptionsListener listener) throws RemoteException {
        this.adListener = listener;
    }

    public void setNativeAdOptions(y9 options) throws RemoteException {
        this.options = options;
    }

    public NativeAdAdapter build() throws RemoteException {
        return new NativeAdAdapter(this);
    }
}
