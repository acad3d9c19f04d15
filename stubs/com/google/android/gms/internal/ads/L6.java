// Stand-in for the Mobile Ads SDK's app-open ad state, under its shrunk name.
package com.google.android.gms.internal.ads;

/**
 * Per-ad state; x is the callback told when the ad is shown and dismissed.
 */
public final class L6 {
    public Object x;
}
