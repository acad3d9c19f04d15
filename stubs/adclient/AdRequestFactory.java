// Stand-in for the Google Mobile Ads SDK's request-parcel factory (not rebuilt).
package adclient;

import android.content.Context;

/**
 * Turns a request into the form the loader service takes. With no server to send it to, that
 * form is the request itself.
 */
public final class AdRequestFactory {
    private AdRequestFactory() {
    }

    public static AdRequest create(Context context, AdRequest request) {
        return request;
    }
}
