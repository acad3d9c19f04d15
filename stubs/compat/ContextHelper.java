// Stand-in for AndroidX Core's ContextCompat lock, under the name some callers use.
package compat;

import app.compat.PermissionCompat;

/**
 * The lock of the compat resource helpers.
 */
public final class ContextHelper {
    public static final Object LOCK = PermissionCompat.lock;

    private ContextHelper() {
    }
}
