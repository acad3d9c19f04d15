package app.consent;

import com.google.android.ump.FormError;

/** Interface for the consent form load callback. */
public interface ConsentFormListener {
    /**
     * Invoked once the consent form load finishes, with its error value.
     */
    void onConsentFormLoaded(FormError formError);
}
