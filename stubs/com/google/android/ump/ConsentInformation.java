// Stand-in for the consent SDK's ConsentInformation (not rebuilt: consent is never required here).
package com.google.android.ump;

import com.google.android.gms.internal.consent_sdk.ConsentSdkExecutors;

/**
 * The app's consent state. No consent form is required, so ads may be requested at once.
 */
public final class ConsentInformation {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentSdkExecutors registry = new ConsentSdkExecutors();

    public boolean canRequestAds() {
        // Always true here, unlike the consent SDK, which checks the stored consent status.
        return true;
    }

    public boolean isReady() {
        return canRequestAds();
    }
}
