// Stand-in for the Google Mobile Ads SDK's background native-ad load task (post-call path).
package tasks;

import android.os.RemoteException;

import adsapi.AdLoadClient;
import adsclient.RequestData;
import adsclient.RequestParcelFactory;

/**
 * Sends one native-ad request from a background thread.
 */
public final class LoadRequestTask implements Runnable {
    public final AdLoadClient loader;
    public final RequestData request;
    public final int kind;

    public LoadRequestTask(AdLoadClient loader, RequestData request, int kind) {
        this.loader = loader;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            this.loader.service.load(RequestParcelFactory.create(this.loader.context, this.request));
        } catch (RemoteException ignored) {
            // as on the direct path, a failed send loads no ad
        }
    }
}
