// Stand-in for the consent SDK's request-failure listener.
package com.google.android.ump;

/**
 * A listener handed to the ad loading task; kind picks its role, as in the code that builds it.
 */
public final class OnConsentInfoUpdateFailureListener {
    public final int kind;

    public OnConsentInfoUpdateFailureListener(int kind) {
        this.kind = kind;
    }
}
