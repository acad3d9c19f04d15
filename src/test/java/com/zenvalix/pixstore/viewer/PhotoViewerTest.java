/*
 * Robolectric tests for PreviewPhotoVideoActivity. The viewer is reached from the main grid, from
 * another app's view intent, or through open() with an isFrom source and a start position. setUp
 * resets the database instance and writes two Holidays photos with set timestamps. Tests then act
 * in the viewer and check the title counter, the favourite, recycle-bin and private-vault tables,
 * the files on disk and the media store. next, rename, confirm and shownList build started
 * activities and drive dialogs by view id or by child position.
 */
package com.zenvalix.pixstore.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The photo and video viewer: opening from the grid, swipe, favourite, info, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

    private Application app;
    private File beach;
    private File sunset;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestDevice.setUp();
        // A new install's database, not the one an earlier test left open.
        DBRoom.instance = null;
        // Each photo gets its own timestamp, so the order in the grid and in the viewer does not
        // depend on when the files were written.
        beach = TestDevice.photo("Pictures/Holidays/beach.jpg", Color.BLUE, 1_700_000_000_000L);
        sunset = TestDevice.photo("Pictures/Holidays/sunset.jpg", Color.rgb(255, 140, 0), 1_700_100_000_000L);
    }

    @Test
    public void aTappedTileOpensThereSwipesFavouritesShowsInfoAndDeletesToTheBin() throws Exception {
        File garden = TestDevice.photo("Pictures/Family/garden.jpg", Color.GREEN, 1_700_200_000_000L);
        // Past 1024 bytes, so the info dialog shows kilobytes.
        java.nio.file.Files.write(sunset.toPath(), new byte[1536 - (int) sunset.length()], java.nio.file.StandardOpenOption.APPEND);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.settle();
        // The view pager keeps the pages beside the current one attached. Taking the first list
        // found could pick one the user can't see.
        RecyclerView grid = shownList(main.getWindow().getDecorView());
        grid.getChildAt(1).performClick();
        PreviewPhotoVideoActivity viewer = (PreviewPhotoVideoActivity) next(main);
        assertEquals("2/3", text(viewer.findViewById(R.id.tvTitle)));
        // Tile 1 has to open the viewer on that same file, shown as item 2 of 3.
        assertEquals(garden.getAbsolutePath(), viewer.adapter.items.get(viewer.position).filePath);

        ((androidx.viewpager2.widget.ViewPager2) viewer.findViewById(R.id.viewPagerMedia)).setCurrentItem(2);
        assertEquals("3/3", text(viewer.findViewById(R.id.tvTitle)));
        viewer.findViewById(R.id.ivFavorite).performClick();
        assertTrue(viewer.favDao.isFavorite(sunset.getAbsolutePath()));

        // ivNext opens the info dialog here.
        viewer.findViewById(R.id.ivNext).performClick();
        View info = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("sunset.jpg", text(info.findViewById(R.id.name_value)));
        assertEquals(sunset.getAbsolutePath(), text(info.findViewById(R.id.path_value)));
        // String.format uses the default locale, so the expected text has the same decimal
        // separator as the dialog.
        assertEquals(String.format("%.2f KB", 1.5), text(info.findViewById(R.id.size_value)));
        info.findViewById(R.id.ok).performClick();

        // Deleting to the bin also clears the favourite and takes the count from 3 to 2.
        viewer.findViewById(R.id.ivMoreTab).performClick();
        confirm();
        File binned = new File(app.getFilesDir(), "RecycleBin/sunset.jpg");
        assertTrue(binned.exists());
        assertFalse(sunset.exists());
        assertEquals(sunset.getAbsolutePath(), DBRoom.provider.getInstance(app).recycleBinDao().getOriginalPath(binned.getAbsolutePath()));
        assertFalse(viewer.favDao.isFavorite(sunset.getAbsolutePath()));
        assertEquals("2/2", text(viewer.findViewById(R.id.tvTitle)));

        // Lock moves the current photo into PrivateVault and records its original path, which
        // leaves only beach.
        viewer.findViewById(R.id.ivLock).performClick();
        confirm();
        File hidden = new File(app.getFilesDir(), "PrivateVault/garden.jpg");
        assertTrue(hidden.exists());
        assertFalse(garden.exists());
        assertEquals(garden.getAbsolutePath(), DBRoom.provider.getInstance(app).privateVaultDao().getOriginalPath(hidden.getAbsolutePath()));
        assertEquals("1/1", text(viewer.findViewById(R.id.tvTitle)));

        viewer.findViewById(R.id.ivEdit).performClick();
        TestDevice.settle();
        assertEquals(beach.getAbsolutePath(), shadowOf(viewer).getNextStartedActivity().getStringExtra("img_path"));
    }

    @Test
    public void theFavouriteToggleListsThePhotoAndUnmarkingInTheListClosesIt() throws Exception {
        PreviewPhotoVideoActivity viewer = open("photo", 0);
        viewer.findViewById(R.id.ivFavorite).performClick();
        // Opening from "fav" lists only the favourites. Unmarking the only one there empties the
        // list and closes the viewer.
        PreviewPhotoVideoActivity favourites = open("fav", 0);
        assertEquals(1, favourites.adapter.items.size());
        assertEquals(beach.getAbsolutePath(), favourites.adapter.items.get(0).filePath);

        favourites.findViewById(R.id.ivFavorite).performClick();
        TestDevice.settle();
        assertFalse(viewer.favDao.isFavorite(beach.getAbsolutePath()));
        assertTrue(favourites.isFinishing());
    }

    @Test
    public void aPhotoAnotherAppOpensShowsAloneInTheViewer() throws Exception {
        Intent view = TestDevice.viewIntent("Pictures/Holidays/sunset.jpg");
        PreviewPhotoVideoActivity viewer = (PreviewPhotoVideoActivity) Robolectric.buildActivity(
                Class.forName(view.getComponent().getClassName()).asSubclass(Activity.class), view).setup().get();
        TestDevice.settle();
        assertEquals("1/1", text(viewer.findViewById(R.id.tvTitle)));
        assertEquals(sunset.getAbsolutePath(), viewer.adapter.items.get(0).filePath);
    }

    @Test
    public void renameRefusesATakenNameAndOtherwiseRenamesTheFileAndItsRow() throws Exception {
        PreviewPhotoVideoActivity viewer = open("photo", 1);
        // Position 1 is sunset. Renaming it to beach clashes with beach.jpg in the same folder, so
        // the rename is refused and both files stay.
        rename(viewer, "beach");
        assertEquals(app.getString(R.string.rename_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(beach.exists() && sunset.exists());

        rename(viewer, "dusk");
        assertEquals(app.getString(R.string.file_renamed), ShadowToast.getTextOfLatestToast());
        assertFalse(sunset.exists());
        assertTrue(new File(sunset.getParentFile(), "dusk.jpg").exists());
        // The rename must also update the media store, so exactly one row is named dusk.jpg.
        try (Cursor row = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_display_name = ?", new String[]{"dusk.jpg"}, null)) {
            assertEquals(1, row.getCount());
        }
    }

    @Test
    public void renameLeavesAloneAFileOfTheSameNameElsewhereOrInTheVault() throws Exception {
        File other = TestDevice.photo("Pictures/Family/sunset.jpg", Color.GREEN, 1_700_200_000_000L);
        PreviewPhotoVideoActivity shown = open("photo", 1);
        // With two files named sunset.jpg, which one sits at position 1 is not fixed. The test
        // therefore reads its path and checks that the other file survives.
        File renamed = new File(shown.adapter.items.get(1).filePath);
        rename(shown, "dusk");
        File kept = renamed.equals(other) ? sunset : other;
        assertTrue(kept.exists() && new File(renamed.getParentFile(), "dusk.jpg").exists());

        File vault = new File(app.getFilesDir(), "PrivateVault");
        vault.mkdirs();
        File first = new File(vault, "a.jpg");
        File second = new File(vault, "b.jpg");
        java.nio.file.Files.copy(beach.toPath(), first.toPath());
        java.nio.file.Files.copy(kept.toPath(), second.toPath());
        PreviewPhotoVideoActivity viewer = open("vault", 0);
        // Renaming the first vault item to the other one's name must be refused. Unchanged lengths
        // show that neither file was overwritten.
        rename(viewer, new File(viewer.adapter.items.get(0).filePath).equals(first) ? "b" : "a");
        assertEquals(app.getString(R.string.rename_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(beach.length(), first.length());
        assertEquals(kept.length(), second.length());
    }

    @Test
    public void aVideoOpensInAnotherAppThroughAReadableUri() throws Exception {
        TestDevice.video("DCIM/Camera/clip.mp4", 1_700_300_000_000L);
        PreviewPhotoVideoActivity viewer = Robolectric.buildActivity(PreviewPhotoVideoActivity.class, TestDevice.viewIntent("DCIM/Camera/clip.mp4")).setup().get();
        TestDevice.settle();
        viewer.findViewById(R.id.ivMore).performClick();
        // The move_file item starts a chooser. The wrapped intent has to carry a content URI with
        // read permission granted.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.move_file).performClick();
        Intent play = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", play.getData().getScheme());
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deletingTheOnlyItemClosesTheViewer() throws Exception {
        // With sunset gone, beach is the only item, so deleting it empties the viewer and closes
        // it.
        sunset.delete();
        PreviewPhotoVideoActivity viewer = open("photo", 0);
        viewer.findViewById(R.id.ivMoreTab).performClick();
        confirm();
        assertTrue(new File(app.getFilesDir(), "RecycleBin/beach.jpg").exists());
        assertTrue(viewer.isFinishing());
    }

    private PreviewPhotoVideoActivity open(String from, int position) throws Exception {
        // The isFrom values used in these tests are "photo", "fav" and "vault".
        Intent intent = new Intent(app, PreviewPhotoVideoActivity.class).putExtra("isFrom", from).putExtra("imgPosition", position);
        PreviewPhotoVideoActivity viewer = Robolectric.buildActivity(PreviewPhotoVideoActivity.class, intent).setup().get();
        TestDevice.settle();
        return viewer;
    }

    /** Rename from the more-options popup: type the name in the input dialog and press OK. */
    private static void rename(PreviewPhotoVideoActivity viewer, String name) throws Exception {
        viewer.findViewById(R.id.ivMore).performClick();
        // In this popup the info item opens the rename dialog, and subtitle is its OK button.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.info).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.input)).setText(name);
        dialog.findViewById(R.id.subtitle).performClick();
        TestDevice.settle();
    }

    /** Taps OK in the confirmation dialog. */
    private static void confirm() throws Exception {
        // Depends on the dialog layout: child 2 of the content's first child is the button row,
        // and its child 1 is OK.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        buttons.getChildAt(1).performClick();
        TestDevice.settle();
    }

    private static Activity next(Activity from) throws Exception {
        TestDevice.settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Robolectric only records a started activity, so it is built here from the same intent.
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        TestDevice.settle();
        return next;
    }

    /** The list the user sees: shown and on screen, not a page beside it. */
    private static RecyclerView shownList(View view) {
        // getGlobalVisibleRect returns false when no part of the view is on screen.
        if (view instanceof RecyclerView && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
