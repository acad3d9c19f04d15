/*
 * Builds the simulated device in Robolectric and writes sample media into it. setUp points shared
 * storage at a fake external folder and leaves the all-files-access app op at its default. It also
 * installs the media provider and the app's file provider. photo and video write files there with
 * a chosen modification time, and viewIntent finds a written file through the media store and
 * builds the intent that opens it. settle lets work posted to the main thread run. setUp has to
 * come first, because every path and query depends on the storage and providers it installs.
 */
package com.zenvalix.pixstore.viewer;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;

import devicemedia.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The device as Android hands it to the app, for the start host and the tests: shared storage with
 * its Pictures and DCIM folders, the media provider answering from it, all-files access off as on a
 * new install; and sample media written into it.
 */
final class TestDevice {

    private TestDevice() {
    }

    static void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("shared");
        // The public directory root is the external storage root, so Pictures and DCIM resolve
        // inside the same "shared" folder that file(path) builds on.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // MODE_DEFAULT means the op is neither allowed nor denied, so the app's check for
        // all-files access comes out false until a test changes the mode.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        // Registered under MediaStore.AUTHORITY, so resolver queries, both here in viewIntent and
        // in the app, reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The app's file provider starts with the process, as on a device, so it reads this run's roots.
        Robolectric.buildContentProvider(androidx.core.content.FileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".provider", android.content.pm.PackageManager.GET_META_DATA));
    }

    /** A file under the shared storage, e.g. "Pictures/Holidays/beach.jpg". */
    static File file(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    static File photo(String path, int color, long time) throws Exception {
        File file = file(path);
        // The mkdirs result is ignored: it returns false when the folders already exist, which is
        // fine.
        file.getParentFile().mkdirs();
        // A 120 by 90 bitmap filled with one solid colour, written as a JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Set after the stream is closed, because writing the file would otherwise leave the
        // current time as its modification time.
        file.setLastModified(time);
        return file;
    }

    static File video(String path, long time) throws Exception {
        File file = file(path);
        file.getParentFile().mkdirs();
        // An MP4 file type box: enough for the media store to list it as a video.
        Files.write(file.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        file.setLastModified(time);
        return file;
    }

    /**
     * What another app hands Android to open a shared file, e.g. "Pictures/Family/garden.jpg": an
     * ACTION_VIEW intent for its media-store Uri and type, resolved through the package manager to
     * the activity that takes it.
     */
    static Intent viewIntent(String path) {
        Application app = RuntimeEnvironment.getApplication();
        // Finds the row whose _data column holds the file's absolute path and reads its _id and
        // mime_type, so the file must already be known to the media provider.
        try (Cursor row = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "mime_type"},
                "_data = ?", new String[]{file(path).getAbsolutePath()}, null)) {
            row.moveToFirst();
            // Picks the collection from the mime type: "video/mp4" gives the Video collection, and
            // anything else, such as "image/jpeg", gives the Images one.
            Uri collection = row.getString(1).startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(ContentUris.withAppendedId(collection, row.getLong(0)), row.getString(1));
            // Resolves with no flags. The class name set on the next line makes the intent
            // explicit, so it starts exactly the activity that would take it.
            ActivityInfo target = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
            return intent.setClassName(target.packageName, target.name);
        }
    }

    /** Runs the main looper, giving background work (config read, queries, workers) time to post back. */
    static void settle() throws InterruptedException {
        // Ten rounds each advance the looper by 200 ms and sleep 50 ms of real time: 2 s of looper
        // time and about 0.5 s for background threads to post back.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }
}
