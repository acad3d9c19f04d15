// Stand-in for the consent SDK's entry point (UserMessagingPlatform-style locator, not rebuilt).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/**
 * One per process, whatever context asks.
 */
public final class ConsentSdkLocator {
    private static ConsentSdkLocator instance;

    public final Object consentInformationProvider = new ConsentInformationProvider();

    private ConsentSdkLocator() {
    }

    public static synchronized ConsentSdkLocator get(Context context) {
        if (instance == null) {
            instance = new ConsentSdkLocator();
        }
        return instance;
    }
}
