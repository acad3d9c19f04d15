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
import android.widget.TextView;

import com.zenvalix.pixstore.viewer.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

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

    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestDevice.setUp();
        writeSampleMedia();
        File config = new File("target/start-config.json");
        try (InputStream in = StartHost.class.getResourceAsStream("/start-config.json")) {
            Files.copy(in, config.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty("config.database.file", config.getAbsolutePath());
        screens.mkdirs();

        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int step = 1; step <= 25 && current != null; step++) {
            TestDevice.settle();
            show(step, current);
            ShadowActivity.IntentForResult started = shadowOf(current).getNextStartedActivityForResult();
            if (started == null) {
                if (!actAsUser(current)) {
                    break;
                }
                TestDevice.settle();
                started = shadowOf(current).getNextStartedActivityForResult();
                if (started == null) {
                    continue;
                }
            }
            Intent next = started.intent;
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                if (!answerSystemScreen(current, started)) {
                    break;
                }
                continue;
            }
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(screen, next).setup().get();
        }
    }

    /** The view a user taps to go on, by screen (its id name), where the screen waits for one. */
    private static final Map<String, String> GO_ON = Map.of(
            "LanguageActivity", "tvDone",
            "IntroActivity", "tvNext",
            "PermissionPostCallActivity", "titleView",
            "PermissionOverlayActivity", "tvAllow",
            "PermissionStorageActivity", "titleView");

    /** Taps asked for on the command line (TAPS="id id back ..."), after the first-run flow's own. */
    private final Deque<String> taps = new ArrayDeque<>(Arrays.asList(String.valueOf(System.getenv("TAPS")).split("\\s+")));

    /** Taps what the user would on a screen that waits; false when there is nothing to tap. */
    private boolean actAsUser(Activity activity) {
        String tap = GO_ON.get(activity.getClass().getSimpleName());
        View view = tap == null ? null : activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName()));
        if (view == null || !view.isShown()) {
            tap = taps.poll();
            if (tap == null || tap.isEmpty() || tap.equals("null")) {
                return false;
            }
            if (tap.equals("back")) {
                System.out.println("   (presses back)");
                activity.onBackPressed();
                return true;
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
     * Plays the system screen the app opened as a user who agrees: grants what it asks and hands the
     * answer back to the activity. False for a screen the start does not follow (a chooser, a store).
     */
    private static boolean answerSystemScreen(Activity activity, ShadowActivity.IntentForResult started) {
        String action = String.valueOf(started.intent.getAction());
        System.out.println("   (system screen " + action + ": allowed)");
        if (action.equals("android.content.pm.action.REQUEST_PERMISSIONS")) {
            String[] asked = started.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            grant(asked);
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

    private void show(int step, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + step + ". " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream(new File(screens, String.format("%02d-%s.png", step, activity.getClass().getSimpleName())))) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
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
        TestDevice.photo("Pictures/Holidays/beach.jpg", Color.rgb(30, 144, 255), 1_700_000_000_000L);
        TestDevice.photo("Pictures/Holidays/sunset.jpg", Color.rgb(255, 140, 0), 1_700_100_000_000L);
        TestDevice.photo("Pictures/Family/garden.jpg", Color.rgb(34, 139, 34), 1_700_200_000_000L);
        TestDevice.video("DCIM/Camera/clip.mp4", 1_700_300_000_000L);
    }
}
