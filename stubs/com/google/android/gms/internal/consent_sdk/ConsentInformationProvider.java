// Stand-in for the consent SDK's provider of ConsentInformation (not rebuilt).
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

/**
 * Hands out the process's one consent state.
 */
public final class ConsentInformationProvider {
    public final ConsentInformation result = new ConsentInformation();

    public Object get() {
        return this.result;
    }
}
