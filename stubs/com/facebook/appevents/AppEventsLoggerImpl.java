// Stand-in for the Facebook SDK's app-events logger (analytics are not rebuilt: events go nowhere).
package com.facebook.appevents;

import com.facebook.FacebookSdk;

/**
 * The logger behind AppEventsLogger. b names the app it logs for.
 */
public final class AppEventsLoggerImpl {
    public final AppId b;

    AppEventsLoggerImpl() {
        this.b = new AppId(FacebookSdk.b());
    }

    /** The app an event would be logged for. */
    public static final class AppId {
        public final String x;

        AppId(String applicationId) {
            this.x = applicationId;
        }
    }
}
