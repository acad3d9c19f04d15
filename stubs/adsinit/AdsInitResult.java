// Stand-in for the consent SDK's ConsentInformation (not rebuilt: consent is never required here).
package adsinit;

/**
 * The app's consent state. No consent form is required, so ads may be requested at once.
 */
public final class AdsInitResult {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final AdsRegistry registry = new AdsRegistry();

    public boolean canRequestAds() {
        return true;
    }

    public boolean isReady() {
        return canRequestAds();
    }
}
