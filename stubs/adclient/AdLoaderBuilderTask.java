// Stand-in for the Google Mobile Ads SDK's task that creates an AdLoader.Builder service (not rebuilt).
package adclient;

import android.content.Context;
import com.google.android.gms.ads.internal.ClientApi;

import com.google.android.gms.internal.ads.Qb;

/**
 * Creates the builder service for one native ad unit.
 */
public final class AdLoaderBuilderTask {
    public final ClientApi clientApi;
    public final Context context;
    public final String adUnitId;
    public final Qb adapterCreator;

    public AdLoaderBuilderTask(ClientApi clientApi, Context context, String adUnitId, Qb adapterCreator) {
        this.clientApi = clientApi;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object create(Context context, boolean remote) {
        return new NativeAd(this.adUnitId);
    }
}
