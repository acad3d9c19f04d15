// Stand-in for the Mobile Ads SDK's app-open ad state.
package com.google.android.gms.ads.appopen;

/**
 * Per-ad state; fullScreenContentCallback is the callback told when the ad is shown and dismissed.
 */
public final class AppOpenAdState {
    public Object fullScreenContentCallback;
}
