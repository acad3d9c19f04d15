// Stand-in for the Google Mobile Ads SDK's request-parcel factory on the post-call path.
package adsclient;

import android.content.Context;

/**
 * Turns a request into the form the loader service takes. With no server to send it to, that
 * form is the request itself.
 */
public final class RequestParcelFactory {
    private RequestParcelFactory() {
    }

    public static RequestData create(Context context, RequestData request) {
        return request;
    }
}
