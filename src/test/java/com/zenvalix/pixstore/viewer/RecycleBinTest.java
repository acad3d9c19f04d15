/*
 * Drives the recycle bin screens under Robolectric against real files and the app's Room database.
 * Each test moves fresh sample media into the bin with bin(), which copies a file into the app's
 * RecycleBin folder, records a row linking the copy to its original path and deletes the original.
 * The tests then tap the list, selection bar, preview and confirmation dialogs, settling the
 * device after each step, and check the files on disk, the rows read through dao() and what the
 * screens show. The auto-remove tests back-date a row's deleted time to either side of the
 * thirty-day limit.
 */
package com.zenvalix.pixstore.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.work.WorkerParameters;

import com.zenvalix.pixstore.viewer.activity.PreviewRecycleBinActivity;
import com.zenvalix.pixstore.viewer.activity.RecycleBinActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleBinItem;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;
import com.zenvalix.pixstore.viewer.utils.AutoDeleteReceiver;
import com.zenvalix.pixstore.viewer.utils.AutoDeleteWorker;

import app.util.FileExtensions;
import com.zenvalix.pixstore.viewer.dbstore.RecycleBinDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

/** Issue 15: the recycle bin's list, preview, restore and delete, and its thirty-day auto-remove. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    /**
     * One day in milliseconds, 86,400,000. The L makes the product long, so multiples such as 30 *
     * DAY (2,592,000,000) stay exact even though they exceed int's range.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Application app = RuntimeEnvironment.getApplication();
    private File beach;
    private File sunset;
    private File clip;

    @Before
    public void setUp() throws Exception {
        // Runs before the sample files are written, since they are written onto the device it
        // prepares.
        TestDevice.setUp();
        // Clearing the cached database makes dao() open one for this test's application instead of
        // reusing one from an earlier test.
        DBRoom.instance = null;
        // Fixed, distinct capture times, so no two sample items share a timestamp.
        beach = TestDevice.photo("Pictures/Holidays/beach.jpg", Color.BLUE, 1_700_000_000_000L);
        sunset = TestDevice.photo("Pictures/Holidays/sunset.jpg", Color.RED, 1_700_100_000_000L);
        clip = TestDevice.video("DCIM/Camera/clip.mp4", 1_700_300_000_000L);
    }

    @Test
    public void binScreenListsRestoresTheSelectionAndDeletesAll() throws Exception {
        // All three go in with the current time, so none is old enough for auto-remove.
        File[] binned = {bin(beach, now()), bin(sunset, now()), bin(clip, now())};
        RecycleBinActivity screen = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        TestDevice.settle();
        ViewGroup list = screen.findViewById(R.id.recyclerView);
        assertEquals(3, list.getChildCount());

        // A long press on the first row starts selection mode with that row picked, and the title
        // reports the count.
        list.getChildAt(0).performLongClick();
        TestDevice.settle();
        assertEquals("1 item Selected", text(screen, R.id.tvTitle));
        // The original path has to be read before restoring, because restoring removes the row
        // that holds it. Adapter item 0 is the row long-pressed above.
        File restored = new File(((com.zenvalix.pixstore.viewer.model.RecycleMediaModel) screen.adapter.getItem(0)).filePath);
        String original = dao().getOriginalPath(restored.getAbsolutePath());
        screen.findViewById(R.id.ivRestore).performClick();
        confirm();
        assertTrue(new File(original).exists());
        assertFalse(restored.exists());
        assertNull(dao().getOriginalPath(restored.getAbsolutePath()));
        // Restoring must hand the original path to the media scanner, so that the restored file is
        // indexed again.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(original));
        // Only the restored row leaves the list. With nothing selected any more, the title falls
        // back to the screen's name.
        assertEquals(2, list.getChildCount());
        assertEquals(screen.getString(R.string.recycle_bin), text(screen, R.id.tvTitle));

        // On this screen ivAdd is the delete-all action, confirmed through the same OK dialog.
        screen.findViewById(R.id.ivAdd).performClick();
        confirm();
        // The restored copy is included in this loop; it is already gone, so the checks hold for
        // it as well.
        for (File file : binned) {
            assertFalse(file.exists());
            assertNull(dao().getOriginalPath(file.getAbsolutePath()));
        }
        assertTrue(screen.findViewById(R.id.emptyLayout).isShown());
        assertFalse(list.isShown());
    }

    @Test
    public void selectAllThenDeleteEmptiesTheBin() throws Exception {
        File[] binned = {bin(beach, now()), bin(sunset, now())};
        RecycleBinActivity screen = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        TestDevice.settle();
        // ivSelect enters selection mode and shows the select-all control tapped next. Once
        // everything is selected, deselect-all takes its place.
        screen.findViewById(R.id.ivSelect).performClick();
        screen.findViewById(R.id.tvSelectAll).performClick();
        assertEquals("2 item Selected", text(screen, R.id.tvTitle));
        assertTrue(screen.findViewById(R.id.tvDeselectAll).isShown());
        screen.findViewById(R.id.ivDelete).performClick();
        confirm();
        for (File file : binned) {
            assertFalse(file.exists());
            assertNull(dao().getOriginalPath(file.getAbsolutePath()));
        }
        assertTrue(screen.findViewById(R.id.emptyLayout).isShown());
    }

    @Test
    public void previewOpensAtTheTappedItemAndRestoresOrDeletesIt() throws Exception {
        bin(beach, now());
        bin(sunset, now());
        bin(clip, now());
        RecycleBinActivity screen = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        TestDevice.settle();
        ((ViewGroup) screen.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        TestDevice.settle();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewRecycleBinActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("imgPosition", -1));

        PreviewRecycleBinActivity preview = Robolectric.buildActivity(PreviewRecycleBinActivity.class, opened).setup().get();
        TestDevice.settle();
        // The title counts from one, so index 1 of three items reads 2/3.
        assertEquals("2/3", text(preview, R.id.tvTitle));
        File shown = current(preview);
        String original = dao().getOriginalPath(shown.getAbsolutePath());
        // In the preview, ivEdit is the restore action.
        preview.findViewById(R.id.ivEdit).performClick();
        confirm();
        assertTrue(new File(original).exists());
        assertFalse(shown.exists());
        assertNull(dao().getOriginalPath(shown.getAbsolutePath()));

        // After a restore the preview moves to another item, so the current file is read again
        // rather than reused.
        File deleted = current(preview);
        preview.findViewById(R.id.ivDelete).performClick();
        confirm();
        assertFalse(deleted.exists());
        assertNull(dao().getOriginalPath(deleted.getAbsolutePath()));
        // Of the three items, one was restored and one deleted, which leaves one.
        assertEquals(1, preview.adapter.mediaItems.size());
    }

    @Test
    public void autoRemoveSwitchAndBroadcastRemoveOnlyEntriesOlderThanThirtyDays() throws Exception {
        // One entry is one minute past the thirty-day limit and the other one minute short of it,
        // so only a cutoff at thirty days passes both checks.
        File old = bin(beach, now() - 30 * DAY - 60_000);
        File recent = bin(sunset, now() - 30 * DAY + 60_000);
        RecycleBinActivity screen = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        TestDevice.settle();
        // Turns auto-remove on. The next test shows that an old entry survives while the switch is
        // left off.
        screen.findViewById(R.id.ivSwitch).performClick();

        // The receiver is called directly with an empty intent. Its removal runs off the test
        // thread, hence the polling below.
        new AutoDeleteReceiver().onReceive(app, new Intent());
        // Polls every 100 ms for at most 50 rounds (five seconds) and stops as soon as the old
        // file is gone.
        for (int i = 0; i < 50 && old.exists(); i++) {
            Thread.sleep(100);
        }
        // The loop watches only the file, so a short extra pause gives the run time to finish
        // before its rows are checked.
        Thread.sleep(200);
        assertFalse(old.exists());
        assertNull(dao().getOriginalPath(old.getAbsolutePath()));
        assertTrue(recent.exists());
        assertNotNull(dao().getOriginalPath(recent.getAbsolutePath()));
    }

    @Test
    public void autoRemoveOffKeepsOldEntries() {
        File old = bin(beach, now() - 40 * DAY);
        // Runs the worker synchronously without auto-remove ever being switched on, so the
        // forty-day-old entry must stay.
        new AutoDeleteWorker(app, new WorkerParameters(UUID.randomUUID())).doWork();
        assertTrue(old.exists());
        assertNotNull(dao().getOriginalPath(old.getAbsolutePath()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void binnedItemsAreDatedWhenTheyWereTaken() throws Exception {
        File photo = TestDevice.photo("Pictures/Holidays/dated.jpg", Color.BLUE, 1_700_000_000_000L);
        // Writes an original capture time into the photo's EXIF, which the list's created date
        // must then match.
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2021:06:15 10:30:00");
        exif.saveAttributes();
        File binnedPhoto = bin(photo, now());
        File binnedClip = bin(clip, now());
        // The metadata is keyed by the binned copy's path, because the list reads the copy and not
        // the deleted original.
        ShadowMediaMetadataRetriever.addMetadata(binnedClip.getPath(), MediaMetadataRetriever.METADATA_KEY_DATE, "20220301T080000.000Z");
        RecycleBinActivity screen = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        TestDevice.settle();
        // Expected times are parsed in the JVM's default time zone and compared at whole-minute
        // precision.
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        for (Object item : screen.adapter.differ.currentList) {
            RecycleMediaModel media = (RecycleMediaModel) item;
            // Only these two items are in the bin: the photo must carry its EXIF time and the clip
            // the date given to the retriever.
            String taken = media.filePath.equals(binnedPhoto.getAbsolutePath()) ? "2021-06-15 10:30" : "2022-03-01 08:00";
            assertEquals(minute.parse(taken).getTime(), media.createdDate);
        }
    }

    /** Moves a file to the bin as the main screen does: a private copy, its row, the original gone. */
    private File bin(File file, long deletedTime) {
        // The copy keeps the original's file name, so two files binned in one test must have
        // different names.
        File binned = new File(new File(app.getFilesDir(), "RecycleBin"), file.getName());
        binned.getParentFile().mkdirs();
        FileExtensions.copyFile(file, binned);
        // The row holds the deleted time, the copy's path and the original path. Restore and
        // auto-remove both work from this row.
        dao().insert(new RecycleBinItem(deletedTime, binned.getAbsolutePath(), file.getAbsolutePath()));
        // Fails at once if the original can't be removed, because a surviving original would make
        // a restore look successful.
        assertTrue(file.delete());
        return binned;
    }

    private RecycleBinDao dao() {
        return DBRoom.provider.getInstance(app).recycleBinDao();
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static File current(PreviewRecycleBinActivity preview) {
        // The current item is the adapter entry at the preview's position field, which changes as
        // items are restored or deleted.
        return new File(((com.zenvalix.pixstore.viewer.model.RecycleMediaModel) preview.adapter.mediaItems.get(preview.position)).filePath);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers the confirmation dialog with OK. */
    private static void confirm() throws InterruptedException {
        // Finds the OK button anywhere in the newest dialog's view tree, then settles so the
        // confirmed work finishes before the checks run.
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        button.performClick();
        TestDevice.settle();
    }

    private static View find(View view, String text) {
        // The search is depth-first, checking this view before its children; the first Button
        // whose text equals the given text wins.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
