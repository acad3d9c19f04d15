// Stand-in for the crash reporting SDK's send request.
package com.google.firebase.crashlytics.internal.common;

/**
 * One request to send reports through a manager; includeKey asks for the stored key to be sent
 * with them.
 */
public final class SendReportsRequest {
    public final Object manager;
    public final boolean includeKey;

    public SendReportsRequest(CrashlyticsController manager, boolean includeKey) {
        this.manager = manager;
        this.includeKey = includeKey;
    }
}
