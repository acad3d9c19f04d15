/*
 * Static helpers shared by the media screens, plus a few mutable static fields. The UI helpers
 * build Toasts, Dialogs and view outlines, so they must run on a thread with a Looper, normally
 * the main thread. The lookup helpers find a file's media store row by matching its absolute path
 * against the _data column. The call fields are plain statics with no synchronisation and keep
 * their values only while the process lives.
 */
package app.media.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.MediaActionClickListener;
import app.listeners.DismissDialogClickListener;

import com.zenvalix.pixstore.viewer.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Shared helpers for the media screens: toasts and confirm dialogs, storage access, media store
 * lookups, sizes, dates and the app language, plus the state the call receiver keeps between
 * phone-state broadcasts.
 */
public final class MediaUtils {
    /**
     * Bound to the main looper when the class loads, so anything posted to it runs on the UI
     * thread whatever thread posts it.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Set while a call is ringing. */
    public static boolean isRinging;
    /** Set while a call is off the hook. */
    public static boolean isOffHook;
    /** uptimeMillis when the call went off the hook. */
    public static long offHookTime;
    /** The call's running time as shown on the post-call screen. */
    public static String callDuration;
    /** The brush colours, as colour resources. */
    public static final List<Integer> brushColors = Arrays.asList(android.R.color.black, android.R.color.white,
            android.R.color.holo_red_dark, android.R.color.holo_orange_light, android.R.color.holo_green_dark,
            android.R.color.holo_blue_dark, android.R.color.holo_purple, android.R.color.darker_gray);

    /**
     * Private, so the class is only a holder for static members.
     */
    private MediaUtils() {
    }

    public static void showToast(Context context, String message) {
        // Toast.makeText needs a thread with a Looper, so callers on plain background threads must
        // post to the main thread first.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The confirm button closes the dialog, then runs onDoneClick; the cancel button only closes it. */
    public static void showTwoButtonDialog(Activity activity, String title, String message, Function0 onDoneClick) {
        // The dialog is created before the buttons so that both click listeners can be given it.
        Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels: at density 2.0 this is Math.round(32.0) = 32 px, and at 2.625
        // it is Math.round(42.0) = 42 px.
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        // setTextSize(float) uses sp, so 18 follows the user's font-size setting.
        titleView.setTextSize(18);
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new DismissDialogClickListener(dialog, 2));
        Button confirm = new Button(activity);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new MediaActionClickListener(dialog, 2, onDoneClick));
        // Cancel is added before OK in the row, which is horizontal by default.
        buttons.addView(cancel);
        buttons.addView(confirm);
        content.addView(titleView);
        content.addView(messageView);
        content.addView(buttons);
        // The layout is built in code, so no layout resource is involved.
        dialog.setContentView(content);
        dialog.show();
    }

    /** From Android 11 this is all-files access; before it, reading and writing external storage. */
    public static boolean hasStoragePermission(Context context) {
        // API 30 is Android 11, where the answer is the all-files access grant rather than the two
        // runtime permissions.
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        // Both permissions must be granted, and either one alone gives false.
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** The file's row in the media store, or null when it has none. */
    public static Uri getMediaUri(Context context, File file) {
        // The Files collection spans images, video and other files, so one query serves any type.
        Uri files = MediaStore.Files.getContentUri("external");
        Cursor cursor = context.getContentResolver().query(files, new String[]{"_id"}, "_data = ?", new String[]{file.getAbsolutePath()}, null);
        // A null cursor, meaning the provider could not be reached, is reported the same way as no
        // matching row.
        if (cursor == null) {
            return null;
        }
        try {
            // Column 0 is _id, the only projected column, and the first match is used.
            return cursor.moveToFirst() ? ContentUris.withAppendedId(files, cursor.getLong(0)) : null;
        } finally {
            // The cursor is closed even when moveToFirst or getLong throws.
            cursor.close();
        }
    }

    /** For example "1920x1080". */
    public static String getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated. decodeFile then returns null
        // and just fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A failed decode sets the sizes to -1, which max clamps to 0, giving "0x0".
        return Math.max(options.outWidth, 0) + "x" + Math.max(options.outHeight, 0);
    }

    /** For example "1920x1080"; "0x0" when the file cannot be read. */
    public static String getVideoSize(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad path throws IllegalArgumentException, which the RuntimeException catch turns
            // into "0x0".
            retriever.setDataSource(path);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // A missing tag becomes "0", so a file with no video track gives "0x0".
            return (width == null ? "0" : width) + "x" + (height == null ? "0" : height);
        } catch (RuntimeException e) {
            return "0x0";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing was opened.
            }
        }
    }

    /** English month names, whatever the device language. */
    public static String formatDate(String pattern, long millis) {
        // A new SimpleDateFormat is made per call because instances are not thread-safe, and the
        // device time zone applies. For example, "dd MMM yyyy" with 0 gives "01 Jan 1970" on a UTC
        // device.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /** Loads the file into the view, clipped to rounded corners. */
    public static void loadRoundedImage(ImageView imageView, String path) {
        // 8 dp in pixels, for example 24 at density 3.0. The outline provider below captures this
        // value.
        float radius = 8 * imageView.getResources().getDisplayMetrics().density;
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is computed from the view's current size each time, so it follows
                // later layout changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape the shadow, not the drawn image.
        imageView.setClipToOutline(true);
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext()).load(path).placeholder(R.drawable.b_placeholder_bg)).into(imageView);
    }

    /** Applies the language chosen on the language screen; English until one is chosen. */
    public static void applyAppLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        // With nothing stored, the code is "en". The stored code is used as the Locale's language
        // as it stands.
        Locale locale = new Locale(preferences.getString("selected_language_code", "en"));
        // setDefault changes the process-wide default, so date and number formatting elsewhere
        // follow it too.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Only this Context's resources are updated. Views already inflated keep their old text
        // until they are recreated.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
