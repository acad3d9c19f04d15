// Stand-in for Glide's RequestManager.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Starts requests in a context. load(...) builds a request for a model: a file path, Uri, File,
 * resource id or Drawable.
 */
public final class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        return new RequestBuilder(glide, this, Drawable.class, context).load(model);
    }
}
