// Stand-in for Glide's Android resource signature.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

/**
 * Signature of a themed resource: the night-mode bits of the UI mode and the app version key.
 */
public final class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key applicationVersion;

    public AndroidResourceSignature(int uiMode, Key appVersion) {
        this.nightMode = uiMode;
        this.applicationVersion = appVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AndroidResourceSignature && nightMode == ((AndroidResourceSignature) other).nightMode
                && applicationVersion.equals(((AndroidResourceSignature) other).applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
