/*
 * Builds the channel that the messaging service registers on API 26 and later before posting. The
 * private constructor stops the class from being instantiated.
 */
package com.zenvalix.pixstore.viewer.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the platform channel for pushed messages: named after its id, at default importance.
 */
public final class MessageNotificationChannel {
    private MessageNotificationChannel() {
    }

    public static NotificationChannel create(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
