// Stand-in for AndroidX core's NotificationManagerCompat, with its Api26Impl channel helper.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts notifications through the platform's NotificationManager ({@link #mNotificationManager}).
 */
public final class NotificationManagerCompat {
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void notify(int id, Notification notification) {
        mNotificationManager.notify(id, notification);
    }

    /**
     * Registers a channel with the platform; registering an existing id again changes nothing.
     */
    public static final class Api26Impl {
        private Api26Impl() {
        }

        public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
            manager.createNotificationChannel(channel);
        }
    }
}
