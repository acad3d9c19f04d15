/*
 * Robolectric tests for MainActivity's photo grid. The test grants MANAGE_EXTERNAL_STORAGE and
 * then builds the activity over the sample media. Tests long-click a tile to start selection,
 * change it with the toolbar and run the recycle-bin action. They check the moved files, the
 * database row mapping each moved path to its original, and the grid's contents. photoGrid, tile
 * and names all reach into page 1 of the view pager. sorted tests MediaComparator on its own, away
 * from any screen.
 */
package com.zenvalix.pixstore.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.filebrowser.MediaComparator;
import app.filebrowser.PhotoGridFragment;

/** Issue 11: the main screen's photo grid, its sort dialog, selection and the selection actions. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        StartHost.writeSampleMedia();
        // The permission is granted before the activity is built, so it is already in place when
        // the activity is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.settle();
    }

    @Test
    public void selectedPhotosGoToTheRecycleBinAndLeaveTheGridAndAlbums() throws Exception {
        // The long click starts selection mode, and select all then picks every photo before the
        // bin action.
        tile(0).performLongClick();
        main.binding.tvSelectAll.performClick();
        main.binding.ivRecycleBin.performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        TestDevice.settle();

        File bin = new File(main.getFilesDir(), "RecycleBin");
        for (String photo : Arrays.asList("Holidays/beach.jpg", "Holidays/sunset.jpg", "Family/garden.jpg")) {
            File original = TestDevice.file("Pictures/" + photo);
            File moved = new File(bin, original.getName());
            assertTrue(moved.isFile());
            assertFalse(original.exists());
            // The recycle-bin table maps the file's new path in the bin back to where it came
            // from.
            assertEquals(original.getAbsolutePath(), DBRoom.provider.getInstance(main).recycleBinDao().getOriginalPath(moved.getAbsolutePath()));
        }
        // After the move the grid is empty. One album entry is left and the selection toolbar is
        // hidden.
        assertTrue(names().isEmpty());
        assertEquals(1, main.albumList.size());
        assertEquals(View.GONE, main.binding.selectionToolbar.getVisibility());
    }

    @Test
    public void sortDialogStoresFieldAndOrderAndResortsTheGrid() throws Exception {
        main.binding.ivMore.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menuSort).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.rbDate).performClick();
        dialog.findViewById(R.id.rbDescending).performClick();
        dialog.findViewById(R.id.tvApply).performClick();
        TestDevice.settle();

        // The default values are chosen so that a missing key fails: 0 is not the stored 4, and
        // true is not the stored false for descending.
        assertEquals(4, main.getSharedPreferences("MyAppPreferences", 0).getInt("sort_by_field", 0));
        assertFalse(main.getSharedPreferences("MyAppPreferences", 0).getBoolean("sort_by_order", true));
        // Sorted by date, descending: garden, then sunset, then beach.
        assertEquals(Arrays.asList("garden.jpg", "sunset.jpg", "beach.jpg"), names());
    }

    @Test
    public void mediaComparatorSortsByEachKey() {
        AllMediaModel a = new AllMediaModel("b.jpg", "/b.jpg", false, 300L, 10L, 1L, "jpg", "1x1", false, null);
        AllMediaModel b = new AllMediaModel("A.jpg", "/A.jpg", false, 100L, 30L, 2L, "jpg", "1x1", false, null);
        AllMediaModel c = new AllMediaModel("c.jpg", "/c.jpg", false, 200L, 20L, 3L, "jpg", "1x1", false, null);
        List<AllMediaModel> all = Arrays.asList(a, b, c);
        // Key 0 puts A.jpg before b.jpg and c.jpg. Keys 1 and 4 both give the order a, c, b, and
        // key 2 gives the exact reverse.
        assertEquals(Arrays.asList(b, a, c), sorted(all, 0));
        assertEquals(Arrays.asList(a, c, b), sorted(all, 1));
        assertEquals(Arrays.asList(b, c, a), sorted(all, 2));
        assertEquals(Arrays.asList(a, c, b), sorted(all, 4));
    }

    @Test
    public void selectionTogglesCountsAndLeavesOnBack() throws Exception {
        tile(0).performLongClick();
        TestDevice.settle();
        tile(1).performClick();
        TestDevice.settle();
        assertEquals("2 item Selected", main.binding.selectionCountText.getText().toString());
        // Clicking a tile that is already selected deselects it, taking the count from 2 to 1.
        tile(0).performClick();
        assertEquals("1 item Selected", main.binding.selectionCountText.getText().toString());
        main.binding.tvDeselectAll.performClick();
        assertEquals("0 item Selected", main.binding.selectionCountText.getText().toString());
        main.binding.tvSelectAll.performClick();
        // Select all reaches 3, the number of sample photos in the grid.
        assertEquals("3 item Selected", main.binding.selectionCountText.getText().toString());
        assertEquals(View.VISIBLE, main.binding.selectionToolbar.getVisibility());

        // Back first leaves selection mode: the toolbar hides and the fragment's selection is
        // cleared.
        main.onBackPressed();
        assertEquals(View.GONE, main.binding.selectionToolbar.getVisibility());
        assertTrue(photoGrid().getSelectedItems().isEmpty());
    }

    @Test
    public void sameNamedPhotosFromTwoFoldersBothGoToTheBin() throws Exception {
        File second = TestDevice.photo("Pictures/Family/beach.jpg", android.graphics.Color.GREEN, 1_700_400_000_000L);
        // The activity is rebuilt so that its grid includes the second beach.jpg.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.settle();
        tile(0).performLongClick();
        main.binding.tvSelectAll.performClick();
        main.binding.ivRecycleBin.performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        TestDevice.settle();

        File bin = new File(main.getFilesDir(), "RecycleBin");
        List<String> originals = new ArrayList<>();
        // The two names clash in the bin, so one is stored as "beach (1).jpg". Which original gets
        // the suffix is not fixed, so only the set of originals is checked.
        for (String name : Arrays.asList("beach.jpg", "beach (1).jpg")) {
            originals.add(DBRoom.provider.getInstance(main).recycleBinDao().getOriginalPath(new File(bin, name).getAbsolutePath()));
        }
        assertTrue(originals.containsAll(Arrays.asList(second.getAbsolutePath(), TestDevice.file("Pictures/Holidays/beach.jpg").getAbsolutePath())));
        assertFalse(second.exists());
    }

    @Test
    public void actionsWithNothingSelectedOnlySaySo() {
        for (View action : Arrays.asList(main.binding.ivShare, main.binding.ivDelete, main.binding.ivLock, main.binding.ivRecycleBin, main.binding.ivBtmMenu)) {
            // Toasts are reset on each pass so that an earlier action's toast cannot satisfy the
            // check.
            ShadowToast.reset();
            action.performClick();
            assertEquals(main.getString(R.string.text_no_item_selected), ShadowToast.getTextOfLatestToast());
        }
        // No action may open a dialog or start an activity when nothing is selected.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private PhotoGridFragment photoGrid() {
        // Page 1 of the view pager holds the photo grid.
        return (PhotoGridFragment) main.viewPagerAdapter.getFragment(1);
    }

    private View tile(int index) {
        return photoGrid().getBinding().list.getChildAt(index);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // The adapter's differ holds the list it currently shows, so this reflects sorting and
        // removals.
        for (Object media : photoGrid().adapter.differ.currentList) {
            names.add(((AllMediaModel) media).fileName);
        }
        return names;
    }

    private static List<AllMediaModel> sorted(List<AllMediaModel> list, int key) {
        List<AllMediaModel> copy = new ArrayList<>(list);
        copy.sort(new MediaComparator(key));
        return copy;
    }

    private static void tap(View root, String text) {
        // Every matching TextView in the tree is clicked, not only the first one.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            tap(((ViewGroup) root).getChildAt(i), text);
        }
    }
}
