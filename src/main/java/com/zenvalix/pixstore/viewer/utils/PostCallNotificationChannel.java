/*
 * Only builds the channel object; it takes effect once passed to
 * NotificationManager.createNotificationChannel, and its id must equal the one the notification is
 * posted with.
 */
package com.zenvalix.pixstore.viewer.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the platform channel "PostCallScreen" that the after-call notification is posted to, at
 * high importance to match that notification's high priority.
 */
public final class PostCallNotificationChannel {
    private PostCallNotificationChannel() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel("PostCallScreen", "Post call screen", NotificationManager.IMPORTANCE_HIGH);
    }
}
