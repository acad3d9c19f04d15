package app.consent;

import F3.k_2;

/** Interface for the consent form load callback. */
public interface ConsentFormListener {
    /**
     * Invoked once the consent form load finishes, with its error value.
     */
    void onConsentFormLoaded(k_2 formError);
}
