// Stand-in for the Google Mobile Ads SDK's IAdLoader, the service an AdLoader sends requests to.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdRequest;

import android.os.RemoteException;

/**
 * Takes native-ad requests.
 */
public interface IAdLoader {
    void loadAd(AdRequest request) throws RemoteException;
}
