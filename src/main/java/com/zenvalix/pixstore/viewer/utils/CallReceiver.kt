/*
 * Reacts to phone-state broadcasts by tracking call progress in shared MediaUtils fields and, when
 * a call ends, opening PostCallActivity with the recorded duration and whether the call rang.
 * RINGING resets the duration, OFFHOOK stamps a start time and posts offHookTask on a main-thread
 * handler, and IDLE removes that task before surfacing the post-call screen. With overlay
 * permission the activity is started directly; otherwise a notification that opens the same
 * activity is posted. Both paths first read the is_post_call preference and stop if it is off.
 */
package com.zenvalix.pixstore.viewer.utils

import compat.ChannelSupport as NotificationSupport

import androidx.core.content.ContextCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat as NotificationSender


import app.media.util.MediaUtils

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager


import com.zenvalix.pixstore.viewer.R
import com.zenvalix.pixstore.viewer.activity.PostCallActivity

class CallReceiver : BroadcastReceiver() {
    /**
     * The same object is posted on OFFHOOK and removed on IDLE, because removeCallbacks matches
     * the Runnable by reference.
     */
    @JvmField
    val offHookTask = CallDurationTimer()

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            return
        }

        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        // Replaced on every broadcast, so the OFFHOOK post and the IDLE removal go through
        // whichever handler this line last stored.
        MediaUtils.mainHandler = Handler(Looper.getMainLooper())

        if (state == TelephonyManager.EXTRA_STATE_RINGING) {
            MediaUtils.isRinging = true
            // Each call's time starts at 0; only the off-hook timer counts it up.
            MediaUtils.callDuration = "0"
        } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
            MediaUtils.isOffHook = true
            // Uptime is the start mark for the running duration; it pauses while the device is in
            // deep sleep.
            MediaUtils.offHookTime = SystemClock.uptimeMillis()
            MediaUtils.mainHandler?.post(offHookTask)
        } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
            // The ringing mark belongs to the call that just ended; the next call starts unmarked.
            val isRinging = MediaUtils.isRinging
            // The earlier value, read just above, still goes into the extras even after this
            // reset.
            MediaUtils.isRinging = false
            MediaUtils.isOffHook = false
            MediaUtils.mainHandler?.removeCallbacks(offHookTask)

            // Overlay permission decides the route: launch the activity at once, or post a
            // notification for the user to tap.
            if (Settings.canDrawOverlays(context)) {
                val sharedPreferences = context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                // getBoolean throws ClassCastException when the key holds another type; a missing
                // key counts as on in both branches.
                val isPostCall = try {
                    sharedPreferences.getBoolean("is_post_call", true)
                } catch (e: ClassCastException) {
                    // The flag may be stored as an int
                    sharedPreferences.getInt("is_post_call", 1) == 1
                }
                if (!isPostCall) {
                    return
                }

                val postCallIntent = Intent(context, PostCallActivity::class.java)
                // Required when starting an activity from a receiver's context, which has no task
                // of its own.
                postCallIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                postCallIntent.putExtra("timer", MediaUtils.callDuration)
                postCallIntent.putExtra("isRinging", isRinging)
                postCallIntent.putExtra("name", isRinging)
                context.startActivity(postCallIntent)
            } else {
                // Create notification channel for Android O and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android O and later a notification posted to a channel that doesn't exist
                    // is not shown; creating one that already exists doesn't duplicate it.
                    NotificationSupport.prepare()
                    val channel = PostCallNotificationChannel.create()
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }

                // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older
                // versions skip the check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                ) {
                    val sharedPreferences = context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    val isPostCall = try {
                        sharedPreferences.getBoolean("is_post_call", true)
                    } catch (e: ClassCastException) {
                        // The flag may be stored as an int
                        sharedPreferences.getInt("is_post_call", 1) == 1
                    }
                    if (!isPostCall) {
                        return
                    }

                    val notificationIntent = Intent(context, PostCallActivity::class.java)
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    notificationIntent.putExtra("timer", MediaUtils.callDuration)
                    notificationIntent.putExtra("isRinging", isRinging)
                    notificationIntent.putExtra("name", isRinging)

                    // With request code 0 and FLAG_UPDATE_CURRENT, each call replaces the extras
                    // of the previous PendingIntent, so a tap opens with the latest timer.
                    val pendingIntent: PendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    val builder = NotificationCompat.Builder(context, "PostCallScreen")
                    // Set through the builder's fields; limitCharSequenceLength trims overly long
                    // text as the setters would.
                    builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength("This Call")
                    builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength("Private number")
                    builder.mNotification.icon = R.drawable.ic_notification
                    builder.mPriority = Notification.PRIORITY_HIGH
                    builder.mContentIntent = pendingIntent
                    // Auto-cancel removes the notification once the user taps it.
                    builder.setAutoCancel(true)
                    val notification = builder.build()

                    with(NotificationSender(context)) {
                        // The fixed id 1 makes each new post-call notification replace the
                        // previous one instead of stacking.
                        notify(1, notification)
                    }
                }
            }
        }
    }
}
