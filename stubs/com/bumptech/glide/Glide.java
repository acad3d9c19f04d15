// Stand-in for Glide's entry point: image loading on Android's own decoders.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Entry point of image loading. with(...) gives a request manager for a context;
 * requestManagerRetriever hands out the same managers.
 */
public class Glide {
    private static Glide instance;

    public final Context context;
    public final RequestManagerRetriever requestManagerRetriever;

    Glide(Context context) {
        this.context = context;
        this.requestManagerRetriever = new RequestManagerRetriever(this);
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static RequestManager with(Context context) {
        return get(context).requestManagerRetriever.get(context);
    }
}
