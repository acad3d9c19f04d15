// Stand-in for the ad SDK's client API handle (ClientApi). Ads are not
// served here, so the handle carries nothing; the ad loaders that take it report no fill.
package com.google.android.gms.ads.internal;

/**
 * The handle through which the ad SDK builds its loaders.
 */
public final class ClientApi {
}
