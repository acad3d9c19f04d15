// Stand-in for the Google Mobile Ads SDK's native-ad loader service interface (not rebuilt).
package adsclient;

import android.os.RemoteException;

/**
 * Takes native-ad requests.
 */
public interface LoaderService {
    void load(RequestData request) throws RemoteException;
}
