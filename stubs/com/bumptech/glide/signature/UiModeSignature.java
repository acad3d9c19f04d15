// Stand-in for Glide's Android resource signature.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.CacheKey;

/**
 * Signature of a themed resource: the night-mode bits of the UI mode and the app version key.
 */
public final class UiModeSignature implements CacheKey {
    public final int uiMode;
    public final CacheKey appVersion;

    public UiModeSignature(int uiMode, CacheKey appVersion) {
        this.uiMode = uiMode;
        this.appVersion = appVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiModeSignature && uiMode == ((UiModeSignature) other).uiMode
                && appVersion.equals(((UiModeSignature) other).appVersion);
    }

    @Override
    public int hashCode() {
        return 31 * appVersion.hashCode() + uiMode;
    }
}
