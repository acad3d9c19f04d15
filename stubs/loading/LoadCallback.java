// Stand-in for the ad SDK's ad load callback.
package loading;

import errors.LoadError;

/**
 * Told when an ad load finishes: onLoaded with the loaded ad, or onLoadFailed with the reason.
 */
public abstract class LoadCallback {

    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(LoadError error) {
    }
}
