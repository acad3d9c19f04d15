/*
 * Checks where the splash sends the app under different starting states. Each test prepares the
 * device, then sets the config file path property, the network, the stored flags or the granted
 * permissions. It then calls startSplash() to launch and settle the splash and reads the first
 * activity that was started. The storage screen is tested separately by answering its settings
 * request with a granted or a denied result.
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
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.zenvalix.pixstore.viewer.activity.LanguageActivity;
import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.activity.PermissionPostCallActivity;
import com.zenvalix.pixstore.viewer.activity.PermissionStorageActivity;
import com.zenvalix.pixstore.viewer.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The app's start: the splash reads its config, then routes through the first-run screens. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestDevice.setUp();
    }

    @After
    public void tearDown() {
        // Cleared after each test, so a config path set by one test never leaks into the next.
        System.clearProperty("config.database.file");
    }

    @Test
    public void firstStartAppliesTheConfigAndOpensTheLanguageScreen() throws Exception {
        // The sample config is copied into the cache folder, and its path is handed to the splash
        // through the config.database.file system property.
        File config = new File(app.getCacheDir(), "config.json");
        try (InputStream in = StartFlowTest.class.getResourceAsStream("/start-config.json")) {
            Files.copy(in, config.toPath());
        }
        System.setProperty("config.database.file", config.getPath());

        Intent next = startSplash();

        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // isFromSplash true marks the language screen as part of the first run; settings opens it
        // with false.
        assertTrue(next.getBooleanExtra("isFromSplash", false));
        SharedPreferences prefs = app.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE);
        assertEquals("https://example.org/privacy", prefs.getString("key_policy_url", null));
        // The splash stores the config's values under its own keys; for the banner key the test
        // only checks that the key exists.
        assertTrue(prefs.getBoolean("key_show_intro", false));
        assertTrue(prefs.contains("KEY_STORAGE_PERMISSION_BANNER"));
    }

    @Test
    public void withoutAConfigTheSplashWaitsAndStoresNothing() throws Exception {
        System.setProperty("config.database.file", new File(app.getCacheDir(), "missing.json").getPath());

        // With no config file the splash starts nothing and writes none of the config keys.
        assertNull(startSplash());
        assertFalse(app.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).contains("key_policy_url"));
    }

    @Test
    public void offlineTheSplashGoesStraightOnToTheFirstMissingPermission() throws Exception {
        // With no active network the splash skips the config and goes straight to the first
        // permission screen still needed, here the post-call one.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        assertEquals(PermissionPostCallActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void aLaterStartWithEverythingGrantedOpensTheMainScreen() throws Exception {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // With language and intro marked done, the phone-state and all-files permissions granted
        // and overlays allowed, no first-run screen is left to show.
        app.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("is_language_done", true).putBoolean("is_intro_done", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);

        assertEquals(MainActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void storageAccessGrantedOpensTheMainScreenAndDeniedStaysWithAMessage() throws Exception {
        // When access is denied the storage screen starts nothing and only shows the
        // allow-permission toast.
        Activity denied = tapAllowOnStorageScreen(false);
        assertNull(shadowOf(denied).getNextStartedActivity());
        assertEquals(app.getString(R.string.allow_permission), ShadowToast.getTextOfLatestToast());

        Activity granted = tapAllowOnStorageScreen(true);
        assertEquals(MainActivity.class.getName(), shadowOf(granted).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the launcher screen and returns the screen it goes on to, or null when it stays. */
    private Intent startSplash() throws InterruptedException {
        // setup() runs create through resume, and settle() lets the splash's pending work start
        // its next screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestDevice.settle();
        // Read from the application's shadow, so any start made during settle is seen here. The
        // result is null when nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps Allow, and answers the all-files access settings screen as the user would. */
    private Activity tapAllowOnStorageScreen(boolean allow) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(PermissionStorageActivity.class).setup().get();
        // titleView is the Allow tap; it opens the all-files access settings screen for a result.
        activity.findViewById(R.id.titleView).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Cleared so that the only start seen afterwards is the one made in response to the
        // result.
        shadowOf(activity).clearNextStartedActivities();
        if (allow) {
            // Granted before the result is delivered, as it would be by the time the user comes
            // back from settings.
            shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
        // The request's own intent is passed back, so the result matches the request code it was
        // started with.
        shadowOf(activity).receiveResult(settings.intent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        TestDevice.settle();
        return activity;
    }
}
