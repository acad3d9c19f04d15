// Stand-in for Glide's RequestManagerRetriever.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Hands out request managers bound to a context.
 */
public final class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Context context) {
        // A new manager on every call; Glide reuses one manager per context.
        return new RequestManager(glide, context);
    }
}
