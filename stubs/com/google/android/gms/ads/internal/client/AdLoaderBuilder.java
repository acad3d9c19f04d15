// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder service (not rebuilt).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdRequest;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

/**
 * Gathers the listeners and options of one native-ad loader, then builds its service. There is
 * no ad server, so the built service reports "no fill" to the ad listener later on the main
 * thread for each request.
 */
public final class AdLoaderBuilder {
    public final String adUnitId;
    public NativeAdListenerWrapper nativeAdListener;
    public AdListenerWrapper adListener;
    public NativeAdOptionsParcel options;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        this.options = options;
    }

    /**
     * The built loader ignores the native listener and options, and only posts no fill to the ad
     * listener.
     */
    public IAdLoader build() throws RemoteException {
        final AdListenerWrapper listener = this.adListener;
        return new IAdLoader() {
            @Override
            public void loadAd(AdRequest request) {
                if (listener == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdFailedToLoad();
                    }
                });
            }
        };
    }
}
