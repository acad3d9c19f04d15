// Stand-in for the Google Mobile Ads SDK's task that creates an AdLoader.Builder service (post-call path).
package adsclient;

import android.content.Context;
import com.google.android.gms.ads.internal.ClientApi;

import com.google.android.gms.internal.ads.Qb;

/**
 * Creates the builder service for one native ad unit.
 */
public final class LoaderBuilderTask {
    public final ClientApi clientFactory;
    public final Context context;
    public final String adUnitId;
    public final Qb adapterCreator;

    public LoaderBuilderTask(ClientApi clientFactory, Context context, String adUnitId, Qb adapterCreator) {
        this.clientFactory = clientFactory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object run(Context context, boolean remote) {
        return new LoaderBuilder(this.adUnitId);
    }
}
