// Stand-in for Glide's RequestManager (shrunk name).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Starts requests in a context. load(...) and its shrunk form j(...) build a request for a model:
 * a file path, Uri, File, resource id or Drawable.
 */
public final class o_2 {
    public final Glide x;
    public final Context y;

    public o_2(Glide glide, Context context) {
        this.x = glide;
        this.y = context;
    }

    public m_2 load(Object model) {
        return (m_2) new m_2(x, this, Drawable.class, y).A(model);
    }

    public m_2 j(Object model) {
        return load(model);
    }
}
