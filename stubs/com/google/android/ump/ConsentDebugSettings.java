// Stand-in for the consent SDK's debug settings. The app
// never sets any, so the holder only has to exist.
package com.google.android.ump;

/**
 * Debug settings for a consent request.
 */
public final class ConsentDebugSettings {
}
