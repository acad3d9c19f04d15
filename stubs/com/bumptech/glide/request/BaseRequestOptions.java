// Stand-in for Glide's BaseRequestOptions.
package com.bumptech.glide.request;

import android.content.res.Resources;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;

/**
 * Options of an image request: placeholder, disk cache strategy, theme for resource drawables and
 * cache signature. Each setter returns this.
 */
public class BaseRequestOptions {
    public int placeholderId;
    public DiskCacheStrategy diskCacheStrategy;
    public Resources.Theme theme;
    public Key signature;

    public BaseRequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public BaseRequestOptions theme(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    public BaseRequestOptions signature(Key signature) {
        this.signature = signature;
        return this;
    }

    /** Copies the options the other one sets onto this one. */
    public BaseRequestOptions apply(BaseRequestOptions other) {
        // An explicitly set placeholder of 0 is not copied here; Glide tracks which options were
        // set, so it would copy it.
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        if (other.diskCacheStrategy != null) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (other.theme != null) {
            theme = other.theme;
        }
        if (other.signature != null) {
            signature = other.signature;
        }
        return this;
    }
}
