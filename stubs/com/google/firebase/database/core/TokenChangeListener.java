// Stand-in for the realtime database's TokenChangeListener.
package com.google.firebase.database.core;

/**
 * Told each new access token.
 */
public interface TokenChangeListener {
    void onTokenChange(String token);
}
