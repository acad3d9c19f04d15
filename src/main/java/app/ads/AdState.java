/*
 * Exposes one constant counter fixed at zero; the private constructor means no instance is ever
 * made.
 */
package app.ads;

/**
 * Ad state read by the popup handlers just before they go through
 * AdsHelper.showInterstitialFrom. The value is never used.
 */
public final class AdState {
    public static final int counter = 0;

    private AdState() {
    }
}
