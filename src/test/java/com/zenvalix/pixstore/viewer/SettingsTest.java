/*
 * Exercises the settings screen under Robolectric using the two preference files it reads. One
 * file holds the values the splash keeps from the remote config and drives the ad banner, the
 * links and the feedback address. The other holds the user's own choices: the post-call flag and
 * the chosen language. tap() clicks each row and reads back the intent it started from the
 * activity's shadow. The post-call switch is checked both through its stored flag and through the
 * drawable resource its icon was created from.
 */
package com.zenvalix.pixstore.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvalix.pixstore.viewer.activity.LanguageActivity;
import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.activity.RecycleBinActivity;
import com.zenvalix.pixstore.viewer.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** Issue 17: each settings row, the language chosen from settings, and the post-call switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Config values as the splash stores them: the policy and terms links, the feedback address
     * and whether settings shows native ads.
     */
    private final SharedPreferences config = app.getSharedPreferences("myalbum.photo.gallery.vault", 0);
    /**
     * The user's choices: the post-call flag and the chosen language code and position.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("MyAppPreferences", 0);

    @Test
    public void eachRowOpensWhatItNamesAndTheLanguageIsStoredAndApplied() throws Exception {
        // What the splash stored from the remote config.
        config.edit().putString("key_policy_url", "https://example.org/privacy").putString("key_term_url", "https://example.org/terms")
                .putString("key_dev_email", "feedback@example.org").putBoolean("KEY_SETTING_NATIVE", false).commit();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With KEY_SETTING_NATIVE false, the banner area is removed from the layout entirely.
        assertEquals(View.GONE, screen.findViewById(R.id.bannerAdContainer).getVisibility());
        // With no stored flag the switch starts on. One tap stores false and swaps the icon.
        assertEquals(R.drawable.ic_switch_on, switchIcon(screen));
        screen.findViewById(R.id.consPostCall).performClick();
        assertFalse(prefs.getBoolean("is_post_call", true));
        assertEquals(R.drawable.ic_switch_off, switchIcon(screen));

        assertEquals(RecycleBinActivity.class.getName(), tap(screen, R.id.consRecycleBin).getComponent().getClassName());
        // Share goes through a chooser that wraps a SEND intent.
        Intent share = tap(screen, R.id.consShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        // Rate opens the store listing for this app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), tap(screen, R.id.consRate).getDataString());
        assertEquals("https://example.org/privacy", tap(screen, R.id.consPrivacy).getDataString());
        assertEquals("https://example.org/terms", tap(screen, R.id.consTerms).getDataString());
        // Feedback is wrapped in a chooser too. The wrapped SENDTO intent carries the address as
        // its data's scheme-specific part.
        Intent mail = tap(screen, R.id.consFeedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@example.org", mail.getData().getSchemeSpecificPart());

        Intent language = tap(screen, R.id.consLanguage);
        // Opened from settings, the language screen gets isFromSplash false, unlike when the
        // splash opens it.
        assertFalse(language.getBooleanExtra("isFromSplash", true));
        LanguageActivity chooser = Robolectric.buildActivity(LanguageActivity.class, language).setup().get();
        TestDevice.settle();
        ((ViewGroup) chooser.findViewById(R.id.rvLanguage)).getChildAt(2).performClick();
        chooser.findViewById(R.id.tvDone).performClick();
        assertEquals("es", prefs.getString("selected_language_code", null));
        assertEquals(2, prefs.getInt("selected_language_position", -1));
        // The choice is applied to the chooser's own resources, not only stored.
        assertEquals("es", chooser.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // After Done the app starts again at the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        // Puts the JVM's default locale back, so tests run after this one don't inherit the chosen
        // language.
        Locale.setDefault(Locale.US);

        screen.findViewById(R.id.ivBack).performClick();
        TestDevice.settle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void postCallSwitchTurnsOffAndOnFromAnOldIntSetting() {
        // Older installs stored the flag as an int, 0 meaning off.
        prefs.edit().putInt("is_post_call", 0).commit();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The old int 0 is read as off without error, and the first tap replaces it with a
        // boolean.
        assertEquals(R.drawable.ic_switch_off, switchIcon(screen));

        screen.findViewById(R.id.consPostCall).performClick();
        assertTrue(prefs.getBoolean("is_post_call", false));
        assertEquals(R.drawable.ic_switch_on, switchIcon(screen));

        screen.findViewById(R.id.consPostCall).performClick();
        assertFalse(prefs.getBoolean("is_post_call", true));
        assertEquals(R.drawable.ic_switch_off, switchIcon(screen));
    }

    /**
     * Clicks a row and returns the next activity it started, or null if the click started none.
     */
    private static Intent tap(Activity screen, int row) {
        screen.findViewById(row).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static int switchIcon(Activity screen) {
        // Reads the resource id the icon's drawable was created from, so the check depends on
        // which drawable was set and not on its pixels.
        return shadowOf(((ImageView) screen.findViewById(R.id.ivPostCallSwitch)).getDrawable()).getCreatedFromResId();
    }
}
