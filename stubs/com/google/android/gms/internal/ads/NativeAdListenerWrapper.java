// Stand-in for the Mobile Ads SDK's native-ad listener wrapper. Not the SDK:
// no ad loads, so the listener is never called.
package com.google.android.gms.internal.ads;

/**
 * Wraps the listener that gets a loaded native ad; kind says which loader it serves.
 */
public final class NativeAdListenerWrapper {
    public final int kind;
    public final Object listener;

    public NativeAdListenerWrapper(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
