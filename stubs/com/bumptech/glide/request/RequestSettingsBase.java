// Stand-in for Glide's BaseRequestOptions.
package com.bumptech.glide.request;

import android.content.res.Resources;

import com.bumptech.glide.load.engine.CacheStrategies;
import com.bumptech.glide.load.CacheKey;

/**
 * Options of an image request: placeholder, disk cache strategy, theme for resource drawables and
 * cache signature. Each setter returns this.
 */
public class RequestSettingsBase {
    public int placeholderId;
    public CacheStrategies diskCacheStrategy;
    public Resources.Theme theme;
    public CacheKey signature;

    public RequestSettingsBase placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestSettingsBase diskCacheStrategy(CacheStrategies strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public RequestSettingsBase theme(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    public RequestSettingsBase signature(CacheKey signature) {
        this.signature = signature;
        return this;
    }

    /** Copies the options the other one sets onto this one. */
    public RequestSettingsBase apply(RequestSettingsBase other) {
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
