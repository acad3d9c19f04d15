/*
 * Walks the app from its launcher activity in one long Robolectric run, acting both as the user
 * and as Android. start() keeps a stack of activity controllers: each in-app activity a screen
 * starts is built and pushed along with its request code, and a finished screen is popped and its
 * result handed back to its caller. A screen recreated in place is picked up through a lifecycle
 * callback. At each step show() prints the visible texts, any dialogs or popups above the screen
 * and new toasts, and saves a PNG. When nothing was started, actAsUser() taps the first-run action
 * from GO_ON or the next TAPS entry, while an intent leaving the app goes to answerSystemScreen(),
 * which grants whatever is asked.
 */
package com.zenvalix.pixstore.viewer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvalix.pixstore.viewer.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;

/**
 * The app's start under Robolectric (`mvn -q -Pstart test`): writes sample photos and a video to the
 * device's Pictures and DCIM folders, registers the media-provider stand-in as Android would, points
 * the realtime-database stand-in at a sample config, starts the launcher activity and follows each
 * activity that gets started, printing each screen's name and texts and saving a PNG of it under
 * target/screens. Where a screen waits for the user, it taps that screen's action as a user would and
 * answers the permission requests with "granted".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    /**
     * Screenshots go under the build.dir property, which defaults to target, as step-numbered PNG
     * files.
     */
    private final File screens = new File(System.getProperty("build.dir", "target"), "screens");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestDevice.setUp();
        writeSampleMedia();
        File config = new File("target/start-config.json");
        try (InputStream in = StartHost.class.getResourceAsStream("/start-config.json")) {
            // REPLACE_EXISTING, because the copy from an earlier run is still in target.
            Files.copy(in, config.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty("config.database.file", config.getAbsolutePath());
        screens.mkdirs();

        // The screen last brought to the front, to follow an activity that recreates itself.
        Activity[] resumed = new Activity[1];
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { resumed[0] = activity; }
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Activity current = controller.get();
        // At most sixty steps, so a screen that keeps starting itself can't loop forever. The walk
        // also ends when current becomes null.
        for (int step = 1; step <= 60 && current != null; step++) {
            TestDevice.settle();
            // A destroyed current activity, while a live one of the same class was resumed, means
            // the screen recreated itself, so the walk moves on to the new instance.
            if (current.isDestroyed() && resumed[0] != null && resumed[0].getClass() == current.getClass() && !resumed[0].isDestroyed()) {
                current = resumed[0];
                System.out.println("   (recreated)");
            }
            // A screen that finished without starting another hands its result back to the one
            // that started it, which comes to the front again.
            while (current.isFinishing() && !callers.isEmpty() && shadowOf(current).peekNextStartedActivityForResult() == null) {
                ActivityController<? extends Activity> caller = callers.pop();
                int requestCode = requestCodes.pop();
                // A plain startActivity is recorded with request code -1, so only screens started
                // for a result get one handed back.
                if (requestCode >= 0) {
                    shadowOf(caller.get()).receiveResult(current.getIntent(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
                }
                // The finished screen's controller is torn down before the controller variable
                // moves to its caller.
                controller.pause().stop().destroy();
                // The caller was never paused when the next screen was built, so it is paused
                // first, letting onResume run again as on a return to the front.
                controller = caller.pause().resume();
                current = controller.get();
                System.out.println("   (back to " + current.getClass().getSimpleName() + ")");
                TestDevice.settle();
            }
            show(step, current);
            // Plain starts are returned here as well, with request code -1.
            ShadowActivity.IntentForResult started = shadowOf(current).getNextStartedActivityForResult();
            if (started == null) {
                // When nothing was started and there is nothing to tap, the walk ends.
                if (!actAsUser(current)) {
                    break;
                }
                TestDevice.settle();
                started = shadowOf(current).getNextStartedActivityForResult();
                // A tap that changed the screen without starting another loops back to settle and
                // show it again.
                if (started == null) {
                    continue;
                }
            }
            Intent next = started.intent;
            // An implicit intent, or one for another package, is treated as a system screen and
            // answered instead of being built.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                if (!answerSystemScreen(current, started)) {
                    break;
                }
                continue;
            }
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // callers and requestCodes are always pushed and popped together, so they always hold
            // the same number of entries.
            callers.push(controller);
            requestCodes.push(started.requestCode);
            controller = Robolectric.buildActivity(screen, next).setup();
            current = controller.get();
        }
    }

    /** The screens below the current one, and the request code each started the next with. */
    private final Deque<ActivityController<? extends Activity>> callers = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();

    /** The view a user taps to go on, by screen (its id name), where the screen waits for one. */
    private static final Map<String, String> GO_ON = Map.of(
            "LanguageActivity", "tvDone",
            "IntroActivity", "tvNext",
            "PermissionPostCallActivity", "titleView",
            "PermissionOverlayActivity", "tvAllow",
            "PermissionStorageActivity", "titleView");

    /** Taps asked for on the command line (TAPS="id id back ..."), after the first-run flow's own. */
    private final Deque<String> taps = new ArrayDeque<>(Arrays.asList(String.valueOf(System.getenv("TAPS")).split("\\s+")));

    /**
     * Sticky: once the main screen has been seen this stays true, even if an earlier screen shows
     * again.
     */
    private boolean firstRunDone;

    /** Taps what the user would on a screen that waits; false when there is nothing to tap. */
    private boolean actAsUser(Activity activity) {
        // Past the first run (the main screen reached), only TAPS tap: a screen opened again later
        // (the language screen from settings) waits for the user's own choice.
        firstRunDone |= activity.getClass().getSimpleName().equals("MainActivity");
        String tap = firstRunDone ? null : GO_ON.get(activity.getClass().getSimpleName());
        // The id is resolved from its name at run time, so GO_ON and TAPS can name views as
        // strings.
        View view = tap == null ? null : activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName()));
        // A missing or hidden action view falls through to the next TAPS entry.
        if (view == null || !view.isShown()) {
            tap = taps.poll();
            // With TAPS unset, String.valueOf(null) gives "null", which splits into the single
            // entry "null". A leading space gives an empty first entry instead. Either one ends
            // the walk.
            if (tap == null || tap.isEmpty() || tap.equals("null")) {
                return false;
            }
            if (tap.equals("back")) {
                System.out.println("   (presses back)");
                activity.onBackPressed();
                return true;
            }
            if (tap.equals("swipe")) {
                // A finger drawn right to left across the middle of the screen (a pager's next page).
                View screen = activity.getWindow().getDecorView();
                float y = screen.getHeight() / 2f;
                long now = android.os.SystemClock.uptimeMillis();
                int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
                for (int i = 0; i < actions.length; i++) {
                    // Three events 50 ms apart at 80%, 50% and 20% of the width; on a
                    // 1080-pixel-wide screen x goes 864, 540, 216.
                    screen.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 50, actions[i], screen.getWidth() * (0.8f - i * 0.3f), y, 0));
                }
                System.out.println("   (swipes left)");
                return true;
            }
            if (tap.startsWith("push:")) {
                // Split into at most three parts, so "push:title:body" keeps any colons inside the
                // body, while "push:key" gives two parts.
                return push(activity, tap.split(":", 3));
            }
            if (tap.startsWith("phone:")) {
                // The phone's call state as Android broadcasts it: phone:RINGING, phone:OFFHOOK, phone:IDLE.
                System.out.println("   (phone " + tap.substring(6) + ")");
                activity.sendBroadcast(new Intent(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                        .putExtra(android.telephony.TelephonyManager.EXTRA_STATE, tap.substring(6)));
                return true;
            }
            if (tap.startsWith("view:")) {
                // Another app opens a shared file; Android starts the activity that takes it.
                System.out.println("   (another app views " + tap.substring(5) + ")");
                activity.startActivity(TestDevice.viewIntent(tap.substring(5)));
                return true;
            }
            // Matches row:N, longrow:N, popup:x, dialog:x and type:x; anything else is taken below
            // as a view's id name.
            if (tap.matches("(long)?row:\\d+|(popup|dialog|type):.+")) {
                return tapOutsideScreen(activity, tap);
            }
            view = activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName()));
            if (view == null) {
                System.out.println("   (no " + tap + " on this screen)");
                return false;
            }
        }
        System.out.println("   (taps " + tap + ")");
        view.performClick();
        return true;
    }

    /**
     * Taps what the screen's own ids can't name: "row:N" (or "longrow:N", a long press) the N-th
     * shown row of the visible list, "popup:id" a view of the showing popup window, "dialog:x" the
     * view with id name or text x in the showing dialog; "type:text" fills the first text field of the
     * showing dialog or screen.
     */
    private static boolean tapOutsideScreen(Activity activity, String tap) {
        // Split only at the first colon, so everything after it, colons included, is the argument.
        String[] word = tap.split(":", 2);
        // popup and dialog search the latest popup window or dialog; every other form searches the
        // activity's own window.
        View root = word[0].equals("popup") ? shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                : word[0].equals("dialog") ? ShadowDialog.getLatestDialog().getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        if (word[0].equals("type")) {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            // Typing prefers a field in a showing dialog and otherwise searches the activity's
            // window.
            EditText field = firstField(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root);
            System.out.println("   (types \"" + word[1] + "\")");
            field.setText(word[1]);
            return true;
        }
        // For the row forms the number is an index among the list's laid-out children, not an
        // adapter position. getChildAt gives null past the last child, which is reported below.
        View view = word[0].endsWith("row") ? shownList(root) : findByNameOrText(root, word[1]);
        if (view != null && word[0].endsWith("row")) {
            view = ((ViewGroup) view).getChildAt(Integer.parseInt(word[1]));
        }
        if (view == null) {
            System.out.println("   (no " + tap + " on this screen)");
            return false;
        }
        System.out.println("   (taps " + tap + ")");
        if (word[0].equals("longrow")) {
            view.performLongClick();
        } else {
            view.performClick();
        }
        return true;
    }

    /**
     * Hands the messaging service a push message as the transport would: "push:title:body" a
     * notification, "push:key" a data entry; then prints the posted notifications and work runs.
     */
    private static boolean push(Activity activity, String[] word) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "start-host");
        if (word.length == 3) {
            message.putExtra("gcm.notification.title", word[1]).putExtra("gcm.notification.body", word[2]);
        } else {
            message.putExtra(word[1], "1");
        }
        System.out.println("   (push message " + message.getExtras() + ")");
        // Builds the service with the message and delivers it as a single start command.
        Robolectric.buildService(com.zenvalix.pixstore.viewer.ads.AdsManager.MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        try {
            // Gives any work the message sets off on other threads time to post notifications and
            // log before they are printed.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        for (android.app.Notification shown : shadowOf(activity.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
            System.out.println("   (notification on " + shown.getChannelId() + ": " + shown.extras.get("android.title") + " / " + shown.extras.get("android.text") + ")");
        }
        // WorkManager's log lines show whether the message enqueued or ran any work.
        org.robolectric.shadows.ShadowLog.getLogsForTag("WM-WorkManager").forEach(item -> System.out.println("   (" + item.msg + ")"));
        return true;
    }

    private static View shownList(View view) {
        // Returns the first RecyclerView, in depth-first order, that is shown and has some part on
        // screen, so lists on off-screen pages are skipped.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static EditText firstField(View view) {
        // Children are searched before the view itself, and the first EditText met depth-first is
        // returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstField(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    private static View findByNameOrText(View view, String name) {
        // The top-byte test limits getResourceEntryName to ids from the app's own resource package
        // (0x7f), so views without an app id are never looked up. Text matches ignore case.
        if ((view.getId() >>> 24) == 0x7f && name.equals(view.getResources().getResourceEntryName(view.getId()))
                || view instanceof TextView && name.equalsIgnoreCase(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findByNameOrText(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Plays the system screen the app opened as a user who agrees: grants what it asks and hands the
     * answer back to the activity. False for a screen the start does not follow (a chooser, a store).
     */
    private static boolean answerSystemScreen(Activity activity, ShadowActivity.IntentForResult started) {
        // String.valueOf turns a missing action into "null", which falls through to false.
        String action = String.valueOf(started.intent.getAction());
        System.out.println("   (system screen " + action + ": allowed)");
        if (action.equals("android.content.pm.action.REQUEST_PERMISSIONS")) {
            String[] asked = started.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            grant(asked);
            // A zero-filled array reports every permission as PERMISSION_GRANTED, whose value is
            // 0.
            activity.onRequestPermissionsResult(started.requestCode, asked, new int[asked.length]);
        } else if (action.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            ShadowSettings.setCanDrawOverlays(true);
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        } else if (action.equals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                || action.equals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)) {
            grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        } else {
            return false;
        }
        return true;
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * The last toast printed, so a toast still reported on later steps is printed only once.
     */
    private String lastToast;

    private void show(int step, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + step + ". " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        View list = shownList(root);
        if (list != null) {
            System.out.println("   [list on screen: " + ((ViewGroup) list).getChildCount() + " rows]");
        }
        // Dialogs and popups shown over the screen.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Windows added after the activity's own decor view are the ones over it. If the decor
        // view isn't listed, indexOf gives -1 and every window is printed.
        for (View window : windows.subList(windows.indexOf(root) + 1, windows.size())) {
            List<String> shown = new ArrayList<>();
            collectTexts(window, shown);
            if (!shown.isEmpty()) {
                System.out.println("   [over it: " + String.join(" | ", shown) + "]");
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("   (toast: " + toast + ")");
            lastToast = toast;
        }
        // A screen that hasn't been laid out has zero size and gets no PNG.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            // The step number is zero-padded to two digits, for example 03-IntroActivity.png, so
            // the files sort in walk order.
            try (FileOutputStream out = new FileOutputStream(new File(screens, String.format("%02d-%s.png", step, activity.getClass().getSimpleName())))) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view hides its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Only text views with some part on screen are collected.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Three photos in two Pictures folders and a video in DCIM/Camera. */
    static void writeSampleMedia() throws Exception {
        // Fixed, distinct timestamps, so every run writes the same media.
        TestDevice.photo("Pictures/Holidays/beach.jpg", Color.rgb(30, 144, 255), 1_700_000_000_000L);
        TestDevice.photo("Pictures/Holidays/sunset.jpg", Color.rgb(255, 140, 0), 1_700_100_000_000L);
        TestDevice.photo("Pictures/Family/garden.jpg", Color.rgb(34, 139, 34), 1_700_200_000_000L);
        TestDevice.video("DCIM/Camera/clip.mp4", 1_700_300_000_000L);
    }
}
