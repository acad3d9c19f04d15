/*
 * Runs the after-call flow under Robolectric by sending phone-state broadcasts through call and
 * phoneState, then checks what the app does when the call ends. Depending on the case, it starts
 * PostCallActivity directly, posts a notification instead, or does nothing. Overlay permission and
 * the "is_post_call" preference decide which of these happens. The order and spacing of the
 * broadcasts decide the call type and duration the screen shows. Started intents are only
 * recorded, so each test builds the activity from the captured intent and taps its views to check
 * how the pages reply.
 */
package com.zenvalix.pixstore.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenvalix.pixstore.viewer.activity.PermissionOverlayActivity;
import com.zenvalix.pixstore.viewer.activity.PermissionPostCallActivity;
import com.zenvalix.pixstore.viewer.activity.PostCallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** The after-call screen: the phone's call broadcasts bring it up, and its pages reply by message. */
@RunWith(RobolectricTestRunner.class)
public class PostCallTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestDevice.setUp();
    }

    @Test
    public void anAnsweredCallEndsOnTheAfterCallScreenWhoseQuickReplyOpensMessages() throws Exception {
        // Overlay drawing is allowed, so the call's end starts the screen directly; the
        // notification test shows the other path.
        ShadowSettings.setCanDrawOverlays(true);
        // Ringing, off-hook, three seconds, then idle is read as an incoming call of 3 seconds,
        // shown as "Incoming Call" and "Duration 3Sec".
        call(true, 3);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PostCallActivity.class.getName(), started.getComponent().getClassName());
        // The recorded intent is not launched by Robolectric, so the activity is built from it to
        // read the extras it carries.
        Activity screen = Robolectric.buildActivity(PostCallActivity.class, started).setup().get();
        TestDevice.settle();
        assertEquals("Incoming Call", text(screen, R.id.tvType));
        assertEquals("Duration 3Sec", text(screen, R.id.tvDuration));

        // clMore moves the pager to index 2, where the quick-reply rows sit.
        screen.findViewById(R.id.clMore).performClick();
        TestDevice.settle();
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        // The second quick reply opens an "sms:" view intent with its canned text as the sms_body
        // extra.
        screen.findViewById(R.id.quickReplyCl2).performClick();
        Intent reply = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reply.getAction());
        assertEquals("sms:", reply.getDataString());
        assertEquals("In a meeting, will call you back later.", reply.getStringExtra("sms_body"));

        screen.findViewById(R.id.ivClose).performClick();
        // No dialer is installed here, so the dial intent comes wrapped in the system chooser.
        Intent dial = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void withoutOverlayEachCallIsOfferedAsANotificationAndAnOutgoingOneAfterAnIncomingSaysSo() throws Exception {
        // Overlay drawing is not enabled here, and notification permission is granted so the
        // fallback notification can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        call(true, 5);
        // The outgoing call has no ringing state. The notification under id 1 then describes this
        // later 2-second call, not the 5-second incoming one.
        call(false, 2);

        assertNull(shadowOf(app).getNextStartedActivity());
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        // The saved intent behind the notification's content intent is what a tap would open.
        // Building the activity from it shows the type and duration it carries.
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        Activity screen = Robolectric.buildActivity(PostCallActivity.class, opened).setup().get();
        assertEquals("Outgoing Call", text(screen, R.id.tvType));
        assertEquals("Duration 2Sec", text(screen, R.id.tvDuration));
    }

    @Test
    public void aMissedCallAfterAnAnsweredOneLastsNoSeconds() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        call(true, 4);
        // Drops the screen started by the answered call, so the next recorded start belongs to the
        // missed call.
        shadowOf(app).getNextStartedActivity();
        // Ringing followed straight by idle, with no off-hook, counts as a missed call: still
        // "Incoming Call", but with 0 seconds.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);

        Activity screen = Robolectric.buildActivity(PostCallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Incoming Call", text(screen, R.id.tvType));
        assertEquals("Duration 0Sec", text(screen, R.id.tvDuration));
    }

    @Test
    public void withTheAfterCallSettingOffACallEndsQuietly() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // commit writes the preference synchronously, so it is already off when the broadcasts
        // arrive.
        app.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_post_call", false).commit();
        call(false, 1);

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theMessagePageSendsOnlyATypedOrChosenMessage() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        call(false, 1);
        Activity screen = Robolectric.buildActivity(PostCallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.clMsg).performClick();
        TestDevice.settle();
        EditText message = screen.findViewById(R.id.filterText);

        // With the field empty, selObj6 is disabled and tapping it starts nothing.
        message.setText("");
        assertFalse(screen.findViewById(R.id.selObj6).isEnabled());
        screen.findViewById(R.id.selObj6).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // shareObj2 fills the field with its canned message. That enables selObj6, which then
        // sends exactly that text as sms_body.
        screen.findViewById(R.id.shareObj2).performClick();
        assertEquals("Have a nice day!", message.getText().toString());
        assertTrue(screen.findViewById(R.id.selObj6).isEnabled());
        screen.findViewById(R.id.selObj6).performClick();
        assertEquals("Have a nice day!", shadowOf(screen).getNextStartedActivity().getStringExtra("sms_body"));
    }

    @Test
    public void thePhonePermissionScreenMovesOnOnlyOnceGranted() throws Exception {
        Activity asking = Robolectric.buildActivity(PermissionPostCallActivity.class).setup().get();
        String[] asked = {Manifest.permission.READ_PHONE_STATE};

        // The tap asks for READ_PHONE_STATE through a for-result intent. The started list is
        // cleared so later checks see only what the screen starts itself.
        asking.findViewById(R.id.titleView).performClick();
        ShadowActivity.IntentForResult request = shadowOf(asking).getNextStartedActivityForResult();
        shadowOf(asking).clearNextStartedActivities();
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        // -1 is PackageManager.PERMISSION_DENIED; on denial the screen must not move on.
        asking.onRequestPermissionsResult(request.requestCode, asked, new int[] {-1});
        assertNull(shadowOf(asking).getNextStartedActivity());

        // The grant is also recorded in the shadow application, so a permission check agrees with
        // the result code 0 (PERMISSION_GRANTED) passed next.
        shadowOf(app).grantPermissions(asked);
        asking.onRequestPermissionsResult(request.requestCode, asked, new int[] {0});
        assertEquals(PermissionOverlayActivity.class.getName(), shadowOf(asking).getNextStartedActivity().getComponent().getClassName());
    }

    /** The phone's broadcasts for one call, ringing first when it comes in, held for the given seconds. */
    private void call(boolean incoming, int seconds) {
        if (incoming) {
            phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        }
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        // Advancing the main looper's clock by the given seconds between off-hook and idle
        // produces the reported duration, e.g. 2 gives "Duration 2Sec".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
    }

    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        // Idling the main looper runs the receiver before the next broadcast, so the states arrive
        // in the order sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
