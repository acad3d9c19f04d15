// Stand-in for Glide's RequestBuilder.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.ImageRequest;
import com.bumptech.glide.request.RequestSettingsBase;

/**
 * A request for one model with its options. into(...) shows the placeholder at once and the
 * decoded image once the view's size is known.
 */
public class RequestBuilder extends RequestSettingsBase {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class resourceClass;
    public final Context context;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public ImageRequest into(ImageView view) {
        ImageRequest request = new ImageRequest(context, model, this, view);
        request.begin();
        return request;
    }
}
