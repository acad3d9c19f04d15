package app.consent;

/** Interface to be notified when the consent information is updated. */
public interface ConsentInfoUpdateListener {
    /**
     * Receives the whole ConsentInfo, not just a status value.
     */
    void onConsentInfoUpdated(ConsentInfo consentStatus);
}
