/*
 * Plain holder of an availability flag, a text and consent debug settings.
 */
package app.consent;

import com.google.android.ump.ConsentDebugSettings;

public final class ConsentState {
    public boolean isAvailable;
    public String text;
    public ConsentDebugSettings form;
}
