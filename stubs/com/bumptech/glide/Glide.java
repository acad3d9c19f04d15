// Stand-in for Glide's entry point: image loading on Android's own decoders.
package com.bumptech.glide;

import android.content.Context;

/**
 * Entry point of image loading. with(...) gives a request manager for a context; J hands out the
 * same managers.
 */
public class Glide {
    private static Glide instance;

    public final Context context;
    public final Retriever J;

    Glide(Context context) {
        this.context = context;
        this.J = new Retriever(this);
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static o_2 with(Context context) {
        return get(context).J.get(context);
    }

    /** Hands out request managers bound to a context. */
    public static final class Retriever {
        private final Glide glide;

        Retriever(Glide glide) {
            this.glide = glide;
        }

        public o_2 get(Context context) {
            return new o_2(glide, context);
        }

        public o_2 c(Context context) {
            return get(context);
        }
    }
}
