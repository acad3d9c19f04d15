// Stand-in for the Google Mobile Ads SDK's AdLoader (not rebuilt: no native ad ever fills).
package admob;

import android.content.Context;

import adclient.NativeAdAdapter;

/**
 * A built native-ad loader: the context it loads in and the service that takes the requests.
 */
public final class NativeAdWrapper {
    public final Context context;
    public final NativeAdAdapter loader;

    public NativeAdWrapper(Context context, NativeAdAdapter loader) {
        this.context = context;
        this.loader = loader;
    }
}
