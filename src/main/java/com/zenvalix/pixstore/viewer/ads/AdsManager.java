/*
 * Holds four nested classes, and their paths cross only at a few points. AppOpenManager hooks the
 * application and process lifecycles, and on each process start it either shows a cached app-open
 * ad or requests a new one. MyFirebaseMessagingService turns each pushed message into a queued
 * MyWorker run, a local notification, or both. MessageNotificationChannel supplies that
 * notification's channel, and SplashActivity is both excluded from app-open ads and the target of
 * the notification's tap. AdModel is a plain settings carrier that nothing here reads.
 */
package com.zenvalix.pixstore.viewer.ads;

import com.google.android.gms.ads.AdRequest;
import ads.AdsHelper;
import ads.AppOpenLoadCallback;
import androidx.collection.ArrayMap;
import compat.ChannelSupport;
import com.google.firebase.messaging.RemoteMessage;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.SplashActivity;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Groups the app's ad pieces: the settings model read from the remote config, the app-open ad
 * manager, the messaging service and the worker it schedules.
 */
public final class AdsManager {

    /**
     * Serializable holder of ad and app settings. Strings start empty rather than null, so readers can
     * call isEmpty without a null check.
     */
    public static class AdModel implements Serializable {

        public String fb_appId = "";
        public String fb_appToken = "";

        /**
         * One ad unit ID per format, starting empty like the other strings. fetchAd reads its ID
         * from stored preferences rather than from this field.
         */
        public String adIdOpen = "";
        public String adIdInter = "";
        public String adIdBanner = "";
        public String adIdNative = "";

        public String bPolicy = "";
        public String bTerm = "";
        public String bDevEmail = "";
        public String bDevName = "";
        public String bMsg = "";
        /**
         * Starts at 3 like dAdsCount, and nothing in this class changes it.
         */
        public int bVersionCode = 3;

        /**
         * Numeric limits and flags start at fixed values, such as a count of 3 and a preload limit of
         * 2, and keep them until assigned.
         */
        public int dAdsCount = 3;
        public int dAdsStartCount = 1;
        public int dAllowedPlay = 25;
        public boolean dPlayVideo = true;
        public boolean dAllowBack = false;
        public boolean dIsSplashOpen = false;
        public boolean dIsSplashScreen = false;
        public boolean dIsExitDialog = true;

        public boolean dShowTabInter = true;

        public int dPreloadLimit = 2;
        public boolean isInterstitialDefault = true;
        /**
         * A plain int with a starting value of 20; nothing here reads it or gives it a unit.
         */
        public int interstitialSeconds = 20;

        public boolean dShowIntroNative = true;
        public boolean dShowExitLargeNative = false;
        public boolean dShowLanguage = false;
        public boolean dShowLanguageNative = false;
        public boolean dShowLanguageInter = false;
        public boolean dShowIntro = false;
        public boolean dShowIntroInter = false;
    }

    /**
     * Tracks the current activity through lifecycle callbacks so that onStart has an activity to show
     * the app-open ad over.
     */
    public static class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

        /**
         * Static, so it is shared by every AppOpenManager. It starts true, so the first process
         * start is not skipped. Setting it false from elsewhere suppresses exactly one app-open
         * attempt.
         */
        public static boolean skipNextOpen = true;

        /**
         * The activity passed at construction is used only for the network check in onStart.
         * currentActivity is the one the ad is shown over.
         */
        public final Activity activity;
        public final Application application;
        public Activity currentActivity;
        /**
         * Null means no ad is cached. Together with loadTime, it decides in both fetchAd and
         * onStart whether the cached ad is still usable.
         */
        public AppOpenAd appOpenAd = null;
        public static boolean isShowingAd;
        /**
         * Milliseconds since the epoch, as returned by Date.getTime. Left at 0, any cached ad
         * counts as stale, because now minus 0 far exceeds 14400000.
         */
        public long loadTime = 0;

        /**
         * Registers callbacks on the application, so each new instance adds one more registration.
         */
        public AppOpenManager(Activity activity) {
            this.activity = activity;
            this.application = activity.getApplication();
            this.application.registerActivityLifecycleCallbacks(this);
            // Observing the process lifecycle makes onStart fire when the whole app comes to the
            // foreground, not on every activity start.
            ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
        }

        /**
         * Requests an app-open ad only when the cache is empty or stale. Called from onStart even
         * while an ad is showing, so a fresh cached ad makes that call a no-op.
         */
        public final void fetchAd() {
            // 14400000 ms is 4 hours. A loaded ad younger than that is kept, and no new request is
            // made.
            if (appOpenAd != null && new Date().getTime() - loadTime < 14400000) {
                return;
            }
            // The callback receives this manager, so the load result can reach this instance.
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(1, this);
            Application application = this.application;
            String id = AdsHelper.getStoredString(application, "key_id_app_open");
            // No request is made when no ad unit ID is stored under key_id_app_open.
            if (id == null || id.isEmpty()) {
                return;
            }
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // AppOpenAd.load returns at once, and the result arrives later through loadCallback.
            // The ad is loaded against the application, not an activity.
            AppOpenAd.load(application, id, new AdRequest(requestBuilder), loadCallback);
        }

        /**
         * Runs on the process ON_START event, because of the observer added in the constructor.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            // Nothing happens when offline, when key_playVideo is false (it defaults to true), or when
            // AdsHelper reports an ad as already shown.
            if (!AdsHelper.isNetworkAvailable(this.activity)
                    || !AdsHelper.getStoredBoolean(this.application, "key_playVideo", true)
                    || AdsHelper.adShown) return;
            // No app-open ad is shown or fetched while the splash screen is the tracked activity.
            if (this.currentActivity instanceof SplashActivity) return;
            // A false flag skips only this one start, because the flag is reset to true right away.
            if (!skipNextOpen) {
                skipNextOpen = true;
                return;
            }
            // The ad is loaded instead of shown when one is already on screen, when none is loaded, or
            // when the loaded one is 4 hours old or more.
            if (isShowingAd || appOpenAd == null
                    || new Date().getTime() - loadTime >= 14400000) {
                fetchAd();
            } else {
                // Shown over the last activity recorded by onActivityStarted or onActivityResumed.
                appOpenAd.show(this.currentActivity);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            // Both started and resumed update the tracked activity, so it follows whichever
            // activity came to the front last.
            this.currentActivity = activity;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            this.currentActivity = activity;
        }

        @Override
        public final void onActivityStopped(Activity activity) {}

        @Override
        public final void onActivityPaused(Activity activity) {}

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {}

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public final void onActivityDestroyed(Activity activity) {
            // Cleared on any destroy, so it stays null until another activity starts or resumes.
            this.currentActivity = null;
        }
    }

    /**
     * A data payload schedules a worker, and a notification payload posts a local notification. One
     * message can do both.
     */
    public static class MyFirebaseMessagingService extends FirebaseMessagingService {
        /**
         * Runs for each incoming push message. The data and notification parts are handled
         * independently and in that order.
         */
        @Override
        public void onMessageReceived(RemoteMessage remoteMessage) {
            // The data map is built from the bundle only on first access and is left alone if already
            // set.
            if (remoteMessage.data == null) {
                // Collects the string extras of the message, leaving out the reserved keys.
                ArrayMap data = new ArrayMap();
                // The raw extras of the message, from which the data map is filtered.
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
                // The request carries no input data, so the worker learns nothing about the
                // message content.
                OneTimeWorkRequest workRequest = (OneTimeWorkRequest) new OneTimeWorkRequest.Builder(MyWorker.class).build();
                // Enqueued through the application context, not the service context.
                WorkManager.getInstance(getApplicationContext()).beginWith(Collections.singletonList(workRequest)).enqueue();
            }
            if (remoteMessage.getNotification() != null) {
                // Title and body come straight from the notification payload. The same body also
                // fills the expanded big-text style below.
                String title = remoteMessage.getNotification().title;
                String body = remoteMessage.getNotification().body;
                // A tap starts SplashActivity, the same entry point the app-open manager skips.
                Intent intent = new Intent(this, SplashActivity.class);
                // Started from a service context, so the task needs NEW_TASK. CLEAR_TASK makes a tap
                // open SplashActivity in a fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // The builder names the channel by a literal ID, while the channel created below
                // takes its ID from a string resource.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "fcm_default_channel");
                // The ticker text reuses the string resource that also names the channel.
                String tickerText = getString(R.string.default_notification_channel_id);
                notificationBuilder.mNotification.tickerText = NotificationCompat.Builder.limitCharSequenceLength(tickerText);
                Notification notification = notificationBuilder.mNotification;
                // Starts at 0 and is overwritten with the parsed timestamp before the notification
                // is built.
                long when = 0L;
                notification.when = 0L;
                // Auto-cancel is off, so tapping the notification does not remove it.
                notificationBuilder.setAutoCancel(false);
                notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
                notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(body);
                notificationBuilder.mContentIntent = pendingIntent;
                Notification soundNotification = notificationBuilder.mNotification;
                soundNotification.sound = uri;
                soundNotification.audioStreamType = Notification.STREAM_DEFAULT;
                // On API 21 and later, the sound plays with sonification content type and
                // notification usage, not on a plain audio stream.
                soundNotification.audioAttributes = NotificationCompat.Builder.Api21Impl.build(NotificationCompat.Builder.Api21Impl.setUsage(NotificationCompat.Builder.Api21Impl.setContentType(NotificationCompat.Builder.Api21Impl.createBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.mBigText = NotificationCompat.Builder.limitCharSequenceLength(body);
                notificationBuilder.setStyle(style);
                // Turns the current time into a string and parses it back. For example,
                // "1700000000000" yields when = 1700000000000, so the shown time is the moment of
                // receipt.
                String timestamp = String.valueOf(System.currentTimeMillis());
                try {
                    when = new Date(Long.parseLong(timestamp)).getTime();
                } catch (Exception e) {
                    // the time stays 0 when the timestamp cannot be parsed
                }
                notificationBuilder.mNotification.when = when;
                notificationBuilder.mColor = getColor(R.color.notification_color);
                notificationBuilder.mNotification.icon = R.drawable.ic_notification;
                // Priority affects only versions before API 26. From API 26 on, the channel's
                // importance governs.
                notificationBuilder.mPriority = Notification.PRIORITY_DEFAULT;
                NotificationManagerCompat notificationManager = new NotificationManagerCompat(this);
                // Channels exist only from API 26. On older versions the notification is posted
                // without one. Creating a channel whose ID already exists does not duplicate it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelSupport.ensureSupported();
                    // Built with the same string resource used for the ticker text, so its ID and
                    // name match that text.
                    NotificationChannel channel = MessageNotificationChannel.create(getString(R.string.default_notification_channel_id));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationManagerCompat.Api26Impl.createNotificationChannel(notificationManager.mNotificationManager, channel);
                    }
                }
                // The ID is always 0, so each new message replaces the previous notification instead
                // of adding another.
                notificationManager.notify(0, notificationBuilder.build());
            }
        }
    }

    /**
     * Returns success with empty output on every run. It is enqueued once per message that carries
     * data.
     */
    public static class MyWorker extends Worker {
        /**
         * WorkManager creates workers itself through this two-argument constructor, so it must
         * stay public with exactly these parameters.
         */
        public MyWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            // Completes at once, with no output data and no retry.
            return new Result.Success(Data.EMPTY);
        }
    }
}
