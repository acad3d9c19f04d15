// Stand-in for the Google Mobile Ads SDK's AdLoader (post-call path, not rebuilt).
package adsapi;

import android.content.Context;

import adsclient.LoaderService;

/**
 * A built native-ad loader: the context it loads in and the service that takes the requests.
 */
public final class AdLoadClient {
    public final Context context;
    public final LoaderService service;

    public AdLoadClient(Context context, LoaderService service) {
        this.context = context;
        this.service = service;
    }
}
