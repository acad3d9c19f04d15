// Stand-in for AndroidX NotificationCompat.Builder, under the name the code uses.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Collects a notification's parts, then builds it through the platform's Notification.Builder
 * for the given channel. Fields the caller sets directly on {@link #notification} (icon, when,
 * ticker, sound, audio attributes, flags) are carried into the built notification.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color = Notification.COLOR_DEFAULT;
    public int priority;
    private ExpandedTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    /** Cuts text longer than the platform keeps, so large texts don't bloat the notification. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** The same as limitLength, under the name the call screen uses. */
    public static CharSequence limitText(CharSequence text) {
        return limitLength(text);
    }

    public final void setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    public final void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }

    public final Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setTicker(notification.tickerText)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setColor(color)
                .setPriority(priority)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (notification.sound != null) {
            if (notification.audioAttributes != null) {
                builder.setSound(notification.sound, notification.audioAttributes);
            } else {
                builder.setSound(notification.sound, notification.audioStreamType);
            }
        }
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        return builder.build();
    }
}
