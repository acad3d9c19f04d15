// Stand-in for the Google Mobile Ads SDK's LoadAdError.
package com.google.android.gms.ads;

/**
 * Why an ad failed to load: an error code and a message.
 */
public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + '}';
    }
}
