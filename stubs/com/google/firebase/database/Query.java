// Stand-in for the realtime database's Query, as the splash's config listener sees it.
package com.google.firebase.database;

import app.listeners.SplashContext;

/**
 * The database location the splash's config listener is registered at. removeEventListener takes the
 * listener off it, so no further config values reach the splash.
 */
public interface Query {
    void removeEventListener(SplashContext listener);
}
