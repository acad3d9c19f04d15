// Stand-in for the Mobile Ads SDK's mediation adapter creator. Not the SDK:
// no adapters are made, as no ad loads.
package com.google.android.gms.internal.ads;

/**
 * Handed to an ad loader for making mediation adapters.
 */
public final class AdapterCreator {
    public AdapterCreator() {
    }
}
