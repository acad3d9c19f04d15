package com.zenvalix.pixstore.viewer.ads;

import channels.ChannelFactory;

import notifications.AudioAttributesHelper;
import notifications.ChannelCreator;
import notifications.ExpandedTextStyle;
import notifications.NotificationBuilder;
import notifications.NotificationManagerWrapper;

import work.OneTimeWorkRequestBuilder;
import work.OneTimeRequest;

import scheduling.WorkScheduler;

import compat.ChannelSupport;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.SplashActivity;

import java.util.Collections;
import java.util.Date;

import messaging.IncomingMessage;

import collection.KeyValueMap;

/**
 * A data payload schedules a worker, and a notification payload posts a local notification. One
 * message can do both.
 */
public class AdsManager$MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(IncomingMessage remoteMessage) {
        // The data map is built from the bundle only on first access and is left alone if already
        // set.
        if (remoteMessage.data == null) {
            // Collects the string extras of the message, leaving out the reserved keys.
            KeyValueMap data = new KeyValueMap();
            BaseBundle bundle = remoteMessage.bundle;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-string extras are dropped, and so are keys reserved for the messaging
                // transport.
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, text);
                    }
                }
            }
            remoteMessage.data = data;
        }
        // Any data entry enqueues one MyWorker run. Empty data schedules nothing.
        if (remoteMessage.data.size > 0) {
            OneTimeRequest workRequest = (OneTimeRequest) new OneTimeWorkRequestBuilder(AdsManager$MyWorker.class).build();
            WorkScheduler.getInstance(getApplicationContext()).beginWith(Collections.singletonList(workRequest)).enqueue();
        }
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().title;
            String body = remoteMessage.getNotification().body;
            Intent intent = new Intent(this, SplashActivity.class);
            // Started from a service context, so the task needs NEW_TASK. CLEAR_TASK makes a tap
            // open SplashActivity in a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationBuilder notificationBuilder = new NotificationBuilder(this, "fcm_default_channel");
            // The ticker text reuses the string resource that also names the channel.
            String tickerText = getString(R.string.default_notification_channel_id);
            notificationBuilder.notification.tickerText = NotificationBuilder.limitLength(tickerText);
            Notification notification = notificationBuilder.notification;
            long when = 0L;
            notification.when = 0L;
            // Auto-cancel is off, so tapping the notification does not remove it.
            notificationBuilder.setAutoCancel(false);
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
            notificationBuilder.contentText = NotificationBuilder.limitLength(body);
            notificationBuilder.contentIntent = pendingIntent;
            Notification soundNotification = notificationBuilder.notification;
            soundNotification.sound = uri;
            soundNotification.audioStreamType = -1;
            soundNotification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), 4), 5));
            ExpandedTextStyle style = new ExpandedTextStyle();
            style.bigText = NotificationBuilder.limitLength(body);
            notificationBuilder.setStyle(style);
            String timestamp = String.valueOf(System.currentTimeMillis());
            try {
                when = new Date(Long.parseLong(timestamp)).getTime();
            } catch (Exception e) {
                // the time stays 0 when the timestamp cannot be parsed
            }
            notificationBuilder.notification.when = when;
            notificationBuilder.color = getColor(2131099677);
            notificationBuilder.notification.icon = R.drawable.ic_notification;
            notificationBuilder.priority = 0;
            NotificationManagerWrapper notificationManager = new NotificationManagerWrapper(this);
            // Channels exist only from API 26. On older versions the notification is posted
            // without one. Creating a channel whose ID already exists does not duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelSupport.ensureSupported();
                NotificationChannel channel = ChannelFactory.createChannel(getString(R.string.default_notification_channel_id));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelCreator.createNotificationChannel(notificationManager.manager, channel);
                }
            }
            // The ID is always 0, so each new message replaces the previous notification instead
            // of adding another.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }
}
