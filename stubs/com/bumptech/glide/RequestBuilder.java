// Stand-in for Glide's RequestBuilder.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import request.ImageRequest;
import request.RequestSettingsBase;

/**
 * A request for one model with its options. into(...) (shrunk: z) shows the placeholder at once
 * and the decoded image once the view's size is known.
 */
public class RequestBuilder extends RequestSettingsBase {
    public final Glide glide;
    public final o_2 requestManager;
    public final Class resourceClass;
    public final Context f0;
    public Object model;

    public RequestBuilder(Glide glide, o_2 requestManager, Class resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.f0 = context;
    }

    public RequestBuilder A(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder load(Object model) {
        return A(model);
    }

    public ImageRequest into(ImageView view) {
        ImageRequest request = new ImageRequest(f0, model, this, view);
        request.begin();
        return request;
    }

    public ImageRequest z(ImageView view) {
        return into(view);
    }
}
