// Stand-in for the Mobile Ads SDK's mediation adapter creator, under its shrunk name. Not the SDK:
// no adapters are made, as no ad loads.
package com.google.android.gms.internal.ads;

/**
 * Handed to an ad loader for making mediation adapters.
 */
public final class Qb {
    public Qb() {
    }
}
