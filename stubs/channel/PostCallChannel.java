// Stand-in for the notification channel helper the call screen uses, under the name the code uses.
package channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the platform channel "PostCallScreen" that the after-call notification is posted to, at
 * high importance to match that notification's high priority.
 */
public final class PostCallChannel {
    private PostCallChannel() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel("PostCallScreen", "Post call screen", NotificationManager.IMPORTANCE_HIGH);
    }
}
