// Stand-in for Firebase Cloud Messaging's RemoteMessage.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

/**
 * One push message as its extras bundle. Its data map ({@link #data}) is left for the receiver
 * to build from the bundle. A notification payload travels in the extras
 * "gcm.notification.title" and "gcm.notification.body", as the transport sends it.
 */
public final class RemoteMessage {
    public final Bundle bundle;
    public ArrayMap data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification payload, or null when the message carries none. */
    public final Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    /** A message's notification payload. */
    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
