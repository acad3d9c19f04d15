/*
 * Static helpers for the app's settings actions and for ad styling. The store, share and policy
 * helpers build an ACTION_VIEW or ACTION_SEND intent from the package name or from a stored URL.
 * The colour helpers read a string from the same preferences file and apply it only when it parses
 * as a colour and the view is non-null.
 */
package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Opens the app's store listing, share sheet and privacy policy, and colours ad views from colours
 * the remote config stored.
 */
public final class StoreAndColorHelper {

    /** Package of the app the cross-promotion dialog advertises; its store page opens on OK. */
    public static String crossPromoPackage;

    /**
     * The policy URL and the colour strings are both read from this one preferences file.
     */
    private static final String PREFS = "myalbum.photo.gallery.vault";

    private StoreAndColorHelper() {
    }

    /** Opens this app's page in the store app, or on the web when there is no store app. */
    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // A market: URI opens the store app. When none is installed, startActivity throws
            // ActivityNotFoundException and the web page is tried instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Shares a link to this app's store page. */
    public static void shareApp(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser shows the app picker every time instead of using a remembered default.
        activity.startActivity(Intent.createChooser(send, "Share"));
    }

    /** Opens the privacy policy link the remote config stored; without one, says so. */
    public static void openPrivacyPolicy(Activity activity) {
        // A missing key and an empty value both read as empty and lead to the toast.
        String url = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("key_policy_url", "");
        if (url == null || url.isEmpty()) {
            Toast.makeText(activity, "No privacy policy URL found.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK opens the viewer in its own task.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // When no app can open the URL, the error is only logged and the user sees nothing.
            e.printStackTrace();
        }
    }

    /**
     * Behaves exactly like applyBackgroundColor, typed for a FrameLayout.
     */
    public static void applyFrameColor(Context context, String key, FrameLayout frame) {
        applyBackgroundColor(context, key, frame);
    }

    /** Sets the view's background to the colour stored under key, if one is stored. */
    public static void applyBackgroundColor(Context context, String key, View view) {
        Integer color = storedColor(context, key);
        // Both checks must pass, so a stored colour with a null view is skipped without error.
        if (color != null && view != null) {
            view.setBackgroundColor(color);
        }
    }

    /** Sets the text colour to the colour stored under key, if one is stored. */
    public static void applyTextColor(Context context, String key, TextView textView) {
        Integer color = storedColor(context, key);
        if (color != null && textView != null) {
            textView.setTextColor(color);
        }
    }

    private static Integer storedColor(Context context, String key) {
        // An absent key yields the empty default, which this method turns into null.
        String value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            // parseColor reads forms such as #RRGGBB and #AARRGGBB. For example, "#FF0000" becomes
            // opaque red, 0xFFFF0000.
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            // A colour the config wrote in a form Android does not read leaves the view as it is.
            return null;
        }
    }
}
