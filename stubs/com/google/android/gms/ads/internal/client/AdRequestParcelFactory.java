// Stand-in for the Google Mobile Ads SDK's request-parcel factory.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdRequest;

import android.content.Context;

/**
 * Turns a request into the form the loader service takes. With no server to send it to, that
 * form is the request itself.
 */
public final class AdRequestParcelFactory {
    private AdRequestParcelFactory() {
    }

    public static AdRequest create(Context context, AdRequest request) {
        return request;
    }
}
