// Stand-in for AndroidX core's NotificationCompat: its Builder (with the Builder's Api21Impl audio helpers) and BigTextStyle.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;

/**
 * Notification helpers as the code calls them.
 */
public final class NotificationCompat {
    private NotificationCompat() {
    }

    /**
     * Collects a notification's parts, then builds it through the platform's Notification.Builder
     * for the given channel. Fields the caller sets directly on {@link #mNotification} (icon, when,
     * ticker, sound, audio attributes, flags) are carried into the built notification.
     */
    public static final class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public final Context mContext;
        public final String mChannelId;
        public final Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public int mColor = Notification.COLOR_DEFAULT;
        public int mPriority;
        private BigTextStyle mStyle;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
            mNotification.audioStreamType = Notification.STREAM_DEFAULT;
        }

        /** Cuts text longer than the platform keeps, so large texts don't bloat the notification. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return text;
        }

        /**
         * Returns void, as does setStyle, so neither can be chained like the library's Builder
         * setters.
         */
        public final void setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
        }

        public final void setStyle(BigTextStyle style) {
            this.mStyle = style;
        }

        public final Notification build() {
            // Only these fields and the sound reach the platform builder; defaults, vibration,
            // lights and other flags such as ongoing set on mNotification are dropped, where the
            // library keeps them.
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setWhen(mNotification.when)
                    .setTicker(mNotification.tickerText)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setColor(mColor)
                    .setPriority(mPriority)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            if (mNotification.sound != null) {
                if (mNotification.audioAttributes != null) {
                    builder.setSound(mNotification.sound, mNotification.audioAttributes);
                } else {
                    builder.setSound(mNotification.sound, mNotification.audioStreamType);
                }
            }
            if (mStyle != null) {
                builder.setStyle(new Notification.BigTextStyle().bigText(mStyle.mBigText));
            }
            return builder.build();
        }

        /**
         * Builds the platform's AudioAttributes step by step; content type 4 is sonification and
         * usage 5 is notification.
         */
        public static final class Api21Impl {
            private Api21Impl() {
            }

            public static AudioAttributes.Builder createBuilder() {
                return new AudioAttributes.Builder();
            }

            public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
                return builder.setContentType(contentType);
            }

            public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
                return builder.setUsage(usage);
            }

            public static AudioAttributes build(AudioAttributes.Builder builder) {
                return builder.build();
            }
        }
    }

    /**
     * A notification style that shows {@link #mBigText} in full when expanded.
     */
    public static final class BigTextStyle {
        /**
         * Only the big text is kept; no big content title or summary text reaches the platform
         * style.
         */
        public CharSequence mBigText;
    }
}
