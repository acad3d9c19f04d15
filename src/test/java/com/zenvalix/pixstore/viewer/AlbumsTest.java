/*
 * Robolectric tests for the album screens. A photo selected in PreviewAlbumActivity is copied
 * through the intent that its options popup starts. AlbumListActivity is built by hand with a
 * chosen file list to test moving. AllMediaActivity gathers chosen media into a new DCIM album.
 * Each test then checks the files on disk, the toast, the result code and whether the screen
 * finishes. The helpers work on the same view trees: bucketOf gets the media-store album id that a
 * screen expects as its albumId extra, and row, shows and hasText find a list row by the text it
 * displays.
 */
package com.zenvalix.pixstore.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.activity.AlbumListActivity;
import com.zenvalix.pixstore.viewer.activity.AllMediaActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** Issue 12: opening an album, copying and moving its media into another, creating an album. */
@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test. Every test here assumes the sample folders it asserts on exist, such
     * as Pictures/Holidays, Pictures/Family and DCIM/Camera.
     */
    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        StartHost.writeSampleMedia();
    }

    @Test
    public void copiesAPhotoFromAnOpenedAlbumIntoAnother() throws Exception {
        // The albumId extra comes from the media store through bucketOf. A folder with no indexed
        // files would give 0.
        PreviewAlbumActivity album = Robolectric.buildActivity(PreviewAlbumActivity.class, new Intent(app, PreviewAlbumActivity.class)
                .putExtra("isFromFav", false).putExtra("albumName", "Holidays").putExtra("albumId", bucketOf("Pictures/Holidays"))).setup().get();
        TestDevice.settle();
        album.findViewById(R.id.ivSelect).performClick();
        TestDevice.settle();
        // An empty text picks the first row with no text anywhere in it, which is a media tile
        // rather than a titled row.
        row(album.getViewBinding().recyclerView, "").performClick();
        assertEquals("1 item Selected", album.getViewBinding().titleText.getText().toString());
        // The file name is kept so the copy can be found later under Pictures/Family by the same
        // name.
        String name = new File(album.getSelectedItems().get(0).filePath).getName();

        album.findViewById(R.id.ivOptions).performClick();
        // Robolectric records an activity started for result instead of running it. The test
        // therefore reads that intent and builds the album picker from it by hand.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share).performClick();
        TestDevice.settle();
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        AlbumListActivity albums = Robolectric.buildActivity(AlbumListActivity.class, pick).setup().get();
        TestDevice.settle();
        row(albums.findViewById(R.id.listTW), "Family").performClick();

        // A copy must leave the source in place, so the file has to be in both folders.
        assertTrue(TestDevice.file("Pictures/Family/" + name).isFile());
        assertTrue(TestDevice.file("Pictures/Holidays/" + name).isFile());
        assertEquals(Activity.RESULT_OK, shadowOf(albums).getResultCode());
        assertTrue(albums.isFinishing());
    }

    @Test
    public void moveTakesTheFileOutOfItsAlbumAndAMissingAlbumStops() throws Exception {
        File beach = TestDevice.file("Pictures/Holidays/beach.jpg");
        ArrayList<AllMediaModel> chosen = new ArrayList<>();
        // The selection is built by hand from the file itself, so this test does not depend on a
        // grid.
        chosen.add(new AllMediaModel("beach.jpg", beach.getAbsolutePath(), false, beach.lastModified(), beach.length(), beach.lastModified(), "jpg", "120x90", false, null));
        // Setting isFromCopy to false puts the picker in move mode.
        AlbumListActivity albums = Robolectric.buildActivity(AlbumListActivity.class, new Intent(app, AlbumListActivity.class)
                .putParcelableArrayListExtra("selected_files", chosen).putExtra("isFromCopy", false)).setup().get();
        TestDevice.settle();

        // The id 404 matches no sample folder. The picker must show the error toast, stay open and
        // leave the file where it is.
        albums.onAlbumSelected(404L);
        assertEquals(app.getString(R.string.could_not_find_album_directory), ShadowToast.getTextOfLatestToast());
        assertFalse(albums.isFinishing());
        assertTrue(beach.isFile());

        // The same picker still works after the failure. Picking Camera moves the file out of
        // Holidays.
        row(albums.findViewById(R.id.listTW), "Camera").performClick();
        assertTrue(TestDevice.file("DCIM/Camera/beach.jpg").isFile());
        assertFalse(beach.exists());
        assertEquals(app.getString(R.string.files_moved_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(albums).getResultCode());
    }

    @Test
    public void createsAnAlbumInDcimFromTheChosenMedia() throws Exception {
        AllMediaActivity picker = Robolectric.buildActivity(AllMediaActivity.class, new Intent(app, AllMediaActivity.class)
                .putExtra("albumName", "Trip")).setup().get();
        TestDevice.settle();
        TextView count = picker.findViewById(R.id.tvTitle);
        RecyclerView list = picker.findViewById(R.id.rvMedia);

        // Pressing move with nothing chosen only shows a toast and keeps the picker open.
        picker.findViewById(R.id.tvMove).performClick();
        assertEquals(app.getString(R.string.select_items_to_move), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        list.getChildAt(0).performClick();
        TestDevice.settle();
        list.getChildAt(1).performClick();
        assertEquals("2 item Selected", count.getText().toString());
        picker.findViewById(R.id.tvMove).performClick();

        assertEquals(2, TestDevice.file("DCIM/Trip").list().length);
        assertEquals(2, TestDevice.file("Pictures/Holidays").list().length + TestDevice.file("Pictures/Family").list().length
                + TestDevice.file("DCIM/Camera").list().length);
        // The new album must be indexed, otherwise bucketOf falls back to 0.
        assertTrue(bucketOf("DCIM/Trip") != 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void copyOrMoveIntoItsOwnAlbumKeepsTheFile() throws Exception {
        File beach = TestDevice.file("Pictures/Holidays/beach.jpg");
        long size = beach.length();
        // Runs copy and then move into the file's own album. After each pass the original must
        // keep its length, so neither mode overwrites it.
        for (boolean copy : new boolean[]{true, false}) {
            ArrayList<AllMediaModel> chosen = new ArrayList<>();
            chosen.add(new AllMediaModel("beach.jpg", beach.getAbsolutePath(), false, beach.lastModified(), size, beach.lastModified(), "jpg", "120x90", false, null));
            AlbumListActivity albums = Robolectric.buildActivity(AlbumListActivity.class, new Intent(app, AlbumListActivity.class)
                    .putParcelableArrayListExtra("selected_files", chosen).putExtra("isFromCopy", copy)).setup().get();
            TestDevice.settle();
            row(albums.findViewById(R.id.listTW), "Holidays").performClick();
            assertEquals(size, beach.length());
        }
        // A copy into the same folder adds a " (1)" suffix rather than replacing the file, and a
        // move leaves the file as it is.
        assertEquals(size, TestDevice.file("Pictures/Holidays/beach (1).jpg").length());
    }

    @Test
    public void aNewAlbumKeepsItsFileOfTheSameName() throws Exception {
        AllMediaActivity picker = Robolectric.buildActivity(AllMediaActivity.class, new Intent(app, AllMediaActivity.class)
                .putExtra("albumName", "Trip")).setup().get();
        TestDevice.settle();
        ((RecyclerView) picker.findViewById(R.id.rvMedia)).getChildAt(0).performClick();
        File kept = TestDevice.file("DCIM/Trip/" + new File(picker.adapter.selectedItems.get(0).filePath).getName());
        // A file with the same name is made ahead of time in the target album. After the move it
        // must keep its "kept" content and sit beside the moved file, which makes two entries.
        kept.getParentFile().mkdirs();
        java.nio.file.Files.write(kept.toPath(), "kept".getBytes());
        picker.findViewById(R.id.tvMove).performClick();
        assertEquals("kept", new String(java.nio.file.Files.readAllBytes(kept.toPath())));
        assertEquals(2, kept.getParentFile().list().length);
    }

    @Test
    public void theSelectionOutlastsLeavingTheAlbum() throws Exception {
        org.robolectric.android.controller.ActivityController<PreviewAlbumActivity> screen = Robolectric.buildActivity(PreviewAlbumActivity.class,
                new Intent(app, PreviewAlbumActivity.class).putExtra("isFromFav", false).putExtra("albumName", "Holidays")
                        .putExtra("albumId", bucketOf("Pictures/Holidays"))).setup();
        PreviewAlbumActivity album = screen.get();
        TestDevice.settle();
        album.findViewById(R.id.ivSelect).performClick();
        TestDevice.settle();
        row(album.getViewBinding().recyclerView, "").performClick();
        // Runs the activity through pause and stop and back to resume without recreating it. The
        // selection count and the list must survive the round trip.
        screen.pause().stop().restart().start().resume();
        TestDevice.settle();
        assertEquals("1 item Selected", album.getViewBinding().titleText.getText().toString());
        assertEquals(1, album.getSelectedItems().size());
    }

    /** The album id the media store gives a folder's files. */
    private long bucketOf(String folder) {
        // The LIKE pattern is the folder path followed by "/%", so it matches any file under the
        // folder. Only the first row's bucket_id is read, and 0 is returned when nothing matches.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"bucket_id"},
                "_data LIKE ?", new String[]{TestDevice.file(folder).getAbsolutePath() + "/%"}, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /** The first media row (no text) or the first row showing text. */
    private static View row(RecyclerView list, String text) {
        // Only the children attached right now are searched, so rows scrolled off screen are never
        // found. No match fails the test with the text that was wanted.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.isEmpty() ? !hasText(row) : shows(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            // contentEquals compares the characters of any CharSequence, so styled text still
            // matches.
            return text.contentEquals(((TextView) view).getText());
        }
        // For a view that is not a ViewGroup the loop condition is false at once, so such a leaf
        // returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasText(View view) {
        if (view instanceof TextView) {
            // A row counts as having text if any TextView in it is not empty.
            return ((TextView) view).getText().length() > 0;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
