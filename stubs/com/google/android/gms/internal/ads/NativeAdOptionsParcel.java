// Stand-in for the Mobile Ads SDK's NativeAdOptionsParcel.
package com.google.android.gms.internal.ads;

/**
 * Options a native ad request carries.
 */
public final class NativeAdOptionsParcel {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final Object videoOptions;
    public final boolean customMuteThisAdRequested;
    public final int mediaAspectRatio;
    public final int swipeGestureDirection;
    public final boolean tapToSwipeEnabled;
    public final int customClickGestureDirection;

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapToSwipeEnabled, int customClickGestureDirection) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAdRequested = customMuteThisAdRequested;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGestureDirection = swipeGestureDirection;
        this.tapToSwipeEnabled = tapToSwipeEnabled;
        this.customClickGestureDirection = customClickGestureDirection;
    }
}
