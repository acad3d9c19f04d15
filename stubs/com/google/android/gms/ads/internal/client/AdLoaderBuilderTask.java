// Stand-in for the Google Mobile Ads SDK's task that creates an AdLoader.Builder service.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import com.google.android.gms.ads.internal.ClientApi;

import com.google.android.gms.internal.ads.AdapterCreator;

/**
 * Creates the builder service for one native ad unit.
 */
public final class AdLoaderBuilderTask {
    public final ClientApi clientApi;
    public final Context context;
    public final String adUnitId;
    public final AdapterCreator adapterCreator;

    public AdLoaderBuilderTask(ClientApi clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.clientApi = clientFactory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /**
     * Ignores its arguments, clientApi and adapterCreator; passes on only the ad unit id.
     */
    public Object create(Context context, boolean remote) {
        return new AdLoaderBuilder(this.adUnitId);
    }
}
