// Stand-in for the Google Mobile Ads SDK's background native-ad load task.
package jobs;

import android.os.RemoteException;

import adclient.AdRequest;
import adclient.AdRequestFactory;
import admob.NativeAdWrapper;

/**
 * Sends one native-ad request from a background thread.
 */
public final class AdRequestTask implements Runnable {
    public final NativeAdWrapper wrapper;
    public final AdRequest request;
    public final int kind;

    public AdRequestTask(NativeAdWrapper wrapper, AdRequest request, int kind) {
        this.wrapper = wrapper;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            this.wrapper.loader.loadAd(AdRequestFactory.create(this.wrapper.context, this.request));
        } catch (RemoteException ignored) {
            // as on the direct path, a failed send loads no ad
        }
    }
}
