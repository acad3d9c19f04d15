/*
 * Feeds FCM-style message bundles to AdsManager.MyFirebaseMessagingService through a
 * MESSAGING_EVENT intent. If the bundle has gcm.notification keys, the test checks for a
 * notification posted to NotificationManager. If it carries other data keys, it checks for a
 * WorkManager success log line for MyWorker. transport supplies the keys every message carries,
 * deliver waits for the service to stop itself, and workerSucceeded polls the WorkManager log.
 */
package com.zenvalix.pixstore.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.zenvalix.pixstore.viewer.ads.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Push messages: a data payload runs the worker, a notification payload posts a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Read after each delivery to see what the service posted.
     */
    private final NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    @Test
    public void messageWithDataAndNotificationRunsTheWorkerAndPostsTheNotification() throws Exception {
        Bundle message = transport();
        message.putString("gcm.notification.title", "New photos");
        message.putString("gcm.notification.body", "Your album was updated");
        // "album" is the only data key, and its presence is what runs the worker.
        message.putString("album", "Holidays");
        deliver(message);

        assertTrue(workerSucceeded());
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification shown = posted.get(0);
        assertEquals("New photos", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your album was updated", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The posted notification's channel must already exist in the manager.
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
    }

    @Test
    public void dataOnlyRunsTheWorkerWithoutANotification() throws Exception {
        Bundle message = transport();
        message.putString("album", "Holidays");
        deliver(message);

        assertTrue(workerSucceeded());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void notificationOnlyPostsWithoutRunningTheWorker() throws Exception {
        // The transport's own keys are no data.
        Bundle message = transport();
        message.putString("gcm.notification.title", "Hello");
        deliver(message);

        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertFalse(workerSucceeded());
    }

    /** The extras the transport puts on every message. */
    private static Bundle transport() {
        Bundle extras = new Bundle();
        // These keys come with every message and, as the notification-only test shows, do not
        // count as data that runs the worker.
        extras.putString("from", "1234567890");
        extras.putString("google.message_id", "0:1");
        extras.putString("collapse_key", "com.zenvalix.pixstore.viewer");
        return extras;
    }

    /** Starts the messaging service as Android does for a message, and waits until it has handled it. */
    private static void deliver(Bundle extras) throws InterruptedException {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(extras);
        AdsManager.MyFirebaseMessagingService service = Robolectric.buildService(AdsManager.MyFirebaseMessagingService.class, intent)
                .create().startCommand(0, 1).get();
        // The service handles the message off the test thread. Polling up to 50 times at 100 ms
        // allows about 5 seconds for it to stop itself, and the assert fails otherwise.
        for (int i = 0; i < 50 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(100);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Whether the work manager reported a successful run of the messaging worker, waiting a little for it. */
    private static boolean workerSucceeded() throws InterruptedException {
        // Polls up to 30 times at 100 ms, about 3 seconds. A false result therefore comes only
        // after the full wait, and the notification-only test relies on that to see that no worker
        // ran.
        for (int i = 0; i < 30; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WM-WorkManager")) {
                // WorkManager logs the worker's class name followed by ": Success" when a run
                // succeeds.
                if (item.msg.contains(AdsManager.MyWorker.class.getName() + ": Success")) {
                    return true;
                }
            }
            Thread.sleep(100);
        }
        return false;
    }
}
