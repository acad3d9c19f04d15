// Stand-in for AndroidX NotificationChannelCompat's channel creation, under the name the code uses.
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the platform channel for pushed messages: named after its id, at default importance.
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static NotificationChannel createChannel(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
