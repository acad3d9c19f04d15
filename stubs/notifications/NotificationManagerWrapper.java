// Stand-in for AndroidX NotificationManagerCompat, under the name the code uses.
package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts notifications through the platform's NotificationManager ({@link #manager}).
 */
public final class NotificationManagerWrapper {
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
