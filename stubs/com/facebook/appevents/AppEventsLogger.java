// Stand-in for the Facebook SDK's AppEventsLogger (analytics are not rebuilt: events go nowhere).
package com.facebook.appevents;

import android.content.Context;

/**
 * The app's event logger; loggerImpl is the logger that does the work.
 */
public final class AppEventsLogger {
    public final AppEventsLoggerImpl loggerImpl;

    /**
     * Ignores context, which the SDK hands to its logger.
     */
    public AppEventsLogger(Context context) {
        this.loggerImpl = new AppEventsLoggerImpl();
    }
}
