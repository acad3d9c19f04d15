// Stand-in for Glide's application version signature cache.
package com.bumptech.glide.signature;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One app-version key per package name, shared by every request.
 */
public final class AppVersionKeys {
    public static final ConcurrentHashMap KEYS_BY_PACKAGE = new ConcurrentHashMap();

    private AppVersionKeys() {
    }
}
