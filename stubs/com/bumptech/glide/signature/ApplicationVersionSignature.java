// Stand-in for Glide's application version signature cache.
package com.bumptech.glide.signature;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One app-version key per package name, shared by every request.
 */
public final class ApplicationVersionSignature {
    public static final ConcurrentHashMap PACKAGE_NAME_TO_KEY = new ConcurrentHashMap();

    private ApplicationVersionSignature() {
    }
}
