// Stand-in for Glide's RequestBuilder under its shrunk name.
package com.bumptech.glide;

import android.content.Context;

/**
 * A request for one model; see RequestBuilder.
 */
public class m_2 extends RequestBuilder {

    public m_2(Glide glide, o_2 requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }
}
