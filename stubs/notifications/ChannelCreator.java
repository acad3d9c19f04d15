// Stand-in for AndroidX NotificationManagerCompat's channel creation helper, under the name the code uses.
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Registers a channel with the platform; registering an existing id again changes nothing.
 */
public final class ChannelCreator {
    private ChannelCreator() {
    }

    public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
