// Stand-in for Glide's RequestBuilder.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * A request for one model with its options. into(...) shows the placeholder at once and the
 * decoded image once the view's size is known.
 */
public class RequestBuilder extends BaseRequestOptions {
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

    /**
     * Returns the request here; Glide's into returns a ViewTarget and throws when called off the
     * main thread.
     */
    public SingleRequest into(ImageView view) {
        SingleRequest request = new SingleRequest(context, model, this, view);
        request.begin();
        return request;
    }
}
