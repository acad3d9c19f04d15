// Stand-in for the realtime database's Constants (its ".info" keys).
package com.google.firebase.database.core;

/**
 * The ".info" keys the repo keeps: whether it is connected and whether it is authenticated.
 */
public final class Constants {
    public static final String DOT_INFO_CONNECTED = "connected";
    public static final String DOT_INFO_AUTHENTICATED = "authenticated";

    private Constants() {
    }
}
