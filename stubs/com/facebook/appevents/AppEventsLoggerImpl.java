// Stand-in for the Facebook SDK's app-events logger (analytics are not rebuilt: events go nowhere).
package com.facebook.appevents;

import com.facebook.FacebookSdk;

/**
 * The logger behind AppEventsLogger. accessTokenAppId names the app it logs for.
 */
public final class AppEventsLoggerImpl {
    public final AccessTokenAppIdPair accessTokenAppId;

    AppEventsLoggerImpl() {
        this.accessTokenAppId = new AccessTokenAppIdPair(FacebookSdk.getApplicationId());
    }

    /** The app an event would be logged for. */
    public static final class AccessTokenAppIdPair {
        public final String applicationId;

        AccessTokenAppIdPair(String applicationId) {
            this.applicationId = applicationId;
        }
    }
}
