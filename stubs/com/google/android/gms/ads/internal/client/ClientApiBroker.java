// Stand-in for the Google Mobile Ads SDK's broker of its client API (not rebuilt).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.internal.ClientApi;

/**
 * The SDK's one instance. It has no remote client factory, so clientFactory stays null.
 */
public final class ClientApiBroker {
    public static final ClientApiBroker instance = new ClientApiBroker();

    public ClientApi clientApi;

    private ClientApiBroker() {
    }
}
