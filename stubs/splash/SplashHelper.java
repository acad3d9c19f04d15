// Stand-in for the realtime database's query type as the splash's config listener sees it.
package splash;

import app.listeners.SplashContext;

/**
 * The database location the splash's config listener is registered at. release takes the
 * listener off it, so no further config values reach the splash.
 */
public interface SplashHelper {
    void release(SplashContext listener);
}
