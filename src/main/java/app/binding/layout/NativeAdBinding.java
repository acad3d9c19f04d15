/*
 * Binds one of two native ad layouts, which share the same required ad views. bind() expects a
 * ConstraintLayout root and builds the binding with kind 0. bindMedia() also requires an ad_media
 * MediaView, expects a RelativeLayout root and builds the binding with kind 1. Each method checks
 * its ids in order and throws NullPointerException naming the first id it cannot find. Of the
 * views checked, the binding keeps only the root, the nativeAdLayout child and the frame.
 */
package app.binding.layout;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.zenvalix.pixstore.viewer.R;

/**
 * Holds one of two native ad layouts. The constructor that ran sets kind, and kind decides what
 * getRoot() returns.
 */
public final class NativeAdBinding implements androidx.viewbinding.ViewBinding {
    // 0: root is the ConstraintLayout in "layout"; 1: root is the RelativeLayout in "rootView"
    public final int kind;

    /**
     * Typed as ViewGroup because it holds the RelativeLayout root for kind 1 but the
     * nativeAdLayout child for kind 0.
     */
    public final ViewGroup rootView;

    /**
     * Holds the nativeAdLayout child for kind 1 and the root for kind 0.
     */
    public final ConstraintLayout layout;

    public final FrameLayout frame;

    /**
     * Used by bindMedia(): the RelativeLayout is the root and the ConstraintLayout is the
     * nativeAdLayout child.
     */
    public NativeAdBinding(RelativeLayout relativeLayout,
                           ConstraintLayout constraintLayout,
                           FrameLayout frameLayout) {
        this.kind = 1;
        this.rootView = relativeLayout;
        this.layout = constraintLayout;
        this.frame = frameLayout;
    }

    /**
     * Used by bind. The fields are swapped here: layout gets the root and rootView gets the
     * nativeAdLayout child, so read the root through getRoot(), not rootView.
     */
    public NativeAdBinding(ConstraintLayout constraintLayout,
                           ConstraintLayout adLayout,
                           FrameLayout frameLayout) {
        this.kind = 0;
        this.layout = constraintLayout;
        this.rootView = adLayout;
        this.frame = frameLayout;
    }


    @Override
    public View getRoot() {
        // Whichever constructor ran, this returns the view that was passed in as the root.
        switch (this.kind) {
            case 0:
                return this.layout;
            default:
                return this.rootView;
        }
    }

    public static NativeAdBinding bind(View view) {
        // Each view is only tested for presence, a later lookup runs only when the earlier one
        // succeeded, and id always names the view being looked up.
        int id = R.id.ad_app_icon;
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.ad_headline;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.ad_install_button;
                if (((Button) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.ad_body;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        // The root cast comes after four checks, so a root that is not a
                        // ConstraintLayout throws ClassCastException here instead of
                        // NullPointerException.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        id = R.id.nativeAdLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.nativead;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.label;
                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.frame;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (frameLayout != null) {
                                        id = R.id.shimmer;
                                        if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                            // All nine lookups passed, and the binding keeps the
                                            // root, the nativeAdLayout child and the frame.
                                            return new NativeAdBinding(rootLayout, constraintLayout, frameLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ad_body is missing, id is R.id.ad_body here, and its full resource name ends
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NativeAdBinding bindMedia(View view) {
        // The same chain as bind(), with ad_media checked after ad_body, so ten views must be
        // present.
        int id = R.id.ad_app_icon;
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.ad_headline;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.ad_install_button;
                if (((Button) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.ad_body;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.ad_media;
                        if (((MediaView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.nativeAdLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                id = R.id.nativead;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.label;
                                    if ((((TextView) ViewBindings.findChildViewById(view, id)) != null)) {
                                        id = R.id.frame;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (frameLayout != null) {
                                            id = R.id.shimmer;
                                            if ((((ShimmerFrameLayout) ViewBindings.findChildViewById(view, id)) != null)) {
                                                // The root is cast to RelativeLayout here, which
                                                // selects the constructor that sets kind 1; a
                                                // ConstraintLayout root would throw
                                                // ClassCastException.
                                                return new NativeAdBinding((RelativeLayout) view, constraintLayout, frameLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
