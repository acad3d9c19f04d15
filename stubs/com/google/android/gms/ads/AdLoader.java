// Stand-in for the Google Mobile Ads SDK's AdLoader (not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.IAdLoader;

/**
 * A built native-ad loader: the context it loads in and the service that takes the requests.
 */
public final class AdLoader {
    public final Context context;
    public final IAdLoader service;

    public AdLoader(Context context, IAdLoader service) {
        this.context = context;
        this.service = service;
    }
}
