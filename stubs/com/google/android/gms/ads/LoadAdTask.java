// Stand-in for the Google Mobile Ads SDK's task that sends an AdLoader's request from a background thread.
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdRequestParcelFactory;

/**
 * Sends one native-ad request from a background thread.
 */
public final class LoadAdTask implements Runnable {
    public final AdLoader adLoader;
    public final AdRequest request;
    public final int kind;

    public LoadAdTask(AdLoader loader, AdRequest request, int kind) {
        this.adLoader = loader;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            this.adLoader.service.loadAd(AdRequestParcelFactory.create(this.adLoader.context, this.request));
        } catch (RemoteException ignored) {
            // as on the direct path, a failed send loads no ad
        }
    }
}
