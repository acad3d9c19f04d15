/*
 * Holds, in final fields set once by the constructor, a context, an activity, a placeholder view
 * group and an int kind. The class itself never reads them again.
 */
package com.zenvalix.pixstore.viewer.activity;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Would place a loaded native ad in the post-call screen's placeholder. No native ad ever fills
 * here, so it only keeps where the ad would go.
 */
public final class PostCallNativeAdListener {
    public final Context context;
    public final Activity activity;
    public final ViewGroup placeholder;
    public final int kind;

    public PostCallNativeAdListener(Context context, Activity activity, ViewGroup placeholder, int kind) {
        this.context = context;
        this.activity = activity;
        this.placeholder = placeholder;
        this.kind = kind;
    }
}
