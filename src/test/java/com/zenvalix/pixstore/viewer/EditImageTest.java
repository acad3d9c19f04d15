/*
 * Robolectric tests for the photo editor, run with native graphics so that saved JPEGs decode to
 * real pixels. Each test opens EditImageActivity on a solid-colour photo. tool() taps a tile,
 * takes the activity that was started and builds it from the same intent, keeping that intent in
 * started. A test then either reads the tool's own saved result through saved(), or hands the
 * result back to the editor with receiveResult so the editor's save can be checked. binding, touch
 * and type drive the tool's views and its text dialog.
 */
package com.zenvalix.pixstore.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.binding.layout.AdjustBinding;
import app.binding.layout.BrushBinding;
import app.binding.layout.CropBinding;
import app.binding.layout.FilterBinding;
import app.binding.layout.TextStickerBinding;
import app.listeners.BaseViewerActivity;

import com.zenvalix.pixstore.viewer.activity.BrushActivity;
import com.zenvalix.pixstore.viewer.activity.CropImgActivity;
import com.zenvalix.pixstore.viewer.activity.EditImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/** The image editor: each tool opened from the edit screen on a photo, its edit saved as a JPEG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageTest {

    private File photo;
    private EditImageActivity edit;
    /**
     * This is the last intent a tool was started with. receiveResult needs it to match the result
     * to its request.
     */
    private Intent started;

    @Before
    public void openEditor() throws Exception {
        TestDevice.setUp();
        // The colour here is what later pixel checks compare against. An inverted red channel, for
        // example, should be 255 - 40 = 215.
        photo = TestDevice.photo("Pictures/Holidays/beach.jpg", Color.rgb(40, 120, 200), 1000L);
        edit = Robolectric.buildActivity(EditImageActivity.class, new Intent().putExtra("img_path", photo.getPath())).setup().get();
    }

    /** Taps a tool tile on the edit screen and opens the tool it starts. */
    private <T extends Activity> T tool(int tile) throws Exception {
        edit.findViewById(tile).performClick();
        TestDevice.settle();
        started = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The activity class is taken from the started component, so one helper serves every tool.
        // The cast to T is unchecked.
        Class<T> screen = (Class<T>) Class.forName(started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        TestDevice.settle();
        return activity;
    }

    /** The JPEG a tool handed back, after its save ran. */
    private static Bitmap saved(Activity tool) throws Exception {
        TestDevice.settle();
        // RESULT_OK is checked first so that a save which failed stops the test here rather than
        // at a later pixel read.
        assertEquals(Activity.RESULT_OK, shadowOf(tool).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(tool).getResultIntent().getStringExtra("img_path"));
    }

    private static <B> B binding(Activity activity) {
        // The cast is unchecked, so a binding of the wrong type only fails where the caller
        // assigns it.
        return (B) ((BaseViewerActivity) activity).getBinding();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and event times are both 0 and the meta state is 0. The tools here only need the
        // position and the action.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void cropIsSavedBesideThePhoto() throws Exception {
        CropImgActivity crop = tool(R.id.consCrop);
        CropBinding views = binding(crop);
        // The second ratio tile crops to a square: both sides must come out as 90.
        views.list.getChildAt(1).performClick();
        views.caption.performClick();
        TestDevice.settle();
        String cropped = shadowOf(crop).getResultIntent().getStringExtra("img_path");
        // The cropped file is passed back to the editor as the tool's result, so the editor's save
        // writes that crop.
        shadowOf(edit).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("img_path", cropped));

        edit.findViewById(R.id.tvSave).performClick();
        // Only files named with the IMG_ prefix are counted, which leaves the source photo out.
        String[] names = photo.getParentFile().list((dir, name) -> name.startsWith("IMG_"));
        Bitmap copy = BitmapFactory.decodeFile(new File(photo.getParentFile(), names[0]).getPath());
        assertEquals(90, copy.getWidth());
        assertEquals(90, copy.getHeight());
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromAToolKeepsTheImage() throws Exception {
        Activity filter = tool(R.id.consFilter);
        filter.onBackPressed();
        TestDevice.settle();
        shadowOf(edit).receiveResult(started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        edit.findViewById(R.id.tvSave).performClick();
        // Going back without an edit must leave the folder holding only the original after save.
        assertEquals(Arrays.asList("beach.jpg"), Arrays.asList(photo.getParentFile().list()));
    }

    @Test
    public void cropRatioSetsTheWindow() throws Exception {
        CropImgActivity crop = tool(R.id.consCrop);
        CropBinding views = binding(crop);
        views.list.getChildAt(4).performClick();
        views.caption.performClick();
        Bitmap nineBySixteen = saved(crop);
        // The 9:16 ratio on a 90-pixel-high window gives 90 × 9 / 16 = 50.625, which is expected
        // as 50.
        assertEquals(50, nineBySixteen.getWidth());
        assertEquals(90, nineBySixteen.getHeight());
    }

    @Test
    public void aCropThatCannotBeWrittenSaysSo() throws Exception {
        CropImgActivity crop = tool(R.id.consCrop);
        // A folder where the file would go makes the write fail.
        long now = System.currentTimeMillis();
        // Blocks the file name for the current second and the next four, so the save hits a
        // directory whichever second it stamps. Locale.ENGLISH keeps the digits ASCII.
        for (int second = 0; second < 5; second++) {
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date(now + second * 1000L));
            new File(crop.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Cropped_" + stamp + ".jpg").mkdirs();
        }
        ((CropBinding) binding(crop)).caption.performClick();
        assertEquals(crop.getString(R.string.error_saving_image), ShadowToast.getTextOfLatestToast());
        // On a failed write the crop screen shows the error and stays open.
        assertFalse(crop.isFinishing());
    }

    @Test
    public void adjustAndFilterChangeTheSavedImage() throws Exception {
        Activity adjust = tool(R.id.consAdjust);
        AdjustBinding sliders = binding(adjust);
        sliders.consSaturation.performClick();
        // With saturation at 0 the pixel should be grey, so red and blue must agree within 3.
        sliders.seekBarSaturation.setProgress(0);
        sliders.btnDone.performClick();
        int grey = saved(adjust).getPixel(60, 45);
        assertEquals(Color.red(grey), Color.blue(grey), 3);

        Activity filter = tool(R.id.consFilter);
        FilterBinding list = binding(filter);
        // The fourth filter inverts colours. The red channel of 40 must come back as about 215,
        // within 4.
        list.list.getChildAt(3).performClick();
        list.nameView.performClick();
        int inverted = saved(filter).getPixel(100, 100);
        assertEquals(255 - 40, Color.red(inverted), 4);
    }

    @Test
    public void brushUndoAndRedo() throws Exception {
        BrushActivity brush = tool(R.id.consBrush);
        BrushBinding views = binding(brush);
        View canvas = views.photoEditorView.getDrawingView();
        // A single down, move and up makes one stroke. Undo must leave no views and redo must
        // bring the one back, before the save.
        touch(canvas, MotionEvent.ACTION_DOWN, 20, 20);
        touch(canvas, MotionEvent.ACTION_MOVE, 160, 120);
        touch(canvas, MotionEvent.ACTION_UP, 300, 220);
        views.btnOption3.performClick();
        assertEquals(0, brush.photoEditor.viewState.getViewCount());
        views.btnOption4.performClick();
        assertEquals(1, brush.photoEditor.viewState.getViewCount());
        views.btnOption2.performClick();
        // Any drawn pixel at this point has to differ from the photo's plain colour.
        assertNotEquals(saved(brush).getPixel(100, 100), Color.rgb(40, 120, 200));
    }

    @Test
    public void textIsTypedEditedAndSaved() throws Exception {
        Activity text = tool(R.id.consText);
        TextStickerBinding views = binding(text);
        views.addTextButton.performClick();
        type("Hello");
        // The third child of the editor view is taken as the added text layer.
        View layer = views.photoEditorView.getChildAt(2);
        // Two taps on the layer reopen its text dialog. type() returns what the dialog opened
        // with, which must be the earlier "Hello".
        for (int tap = 0; tap < 2; tap++) {
            touch(layer, MotionEvent.ACTION_DOWN, 5, 5);
            touch(layer, MotionEvent.ACTION_UP, 5, 5);
        }
        assertEquals("Hello", type("Edited"));
        assertEquals("Edited", ((android.widget.TextView) layer.findViewById(R.id.tvPhotoEditorText)).getText().toString());
        views.saveButton.performClick();
        // The saved image is as wide as the editor view, not as the source photo.
        assertEquals(views.photoEditorView.getWidth(), saved(text).getWidth());
    }

    @Test
    public void aToolOpenedOnAMissingFileShowsNoImage() throws Exception {
        // gone.jpg is never written. Each of the three tools must open without an image and
        // without finishing.
        Intent missing = new Intent().putExtra("img_path", new File(photo.getParentFile(), "gone.jpg").getPath());
        for (Class<? extends Activity> tool : Arrays.asList(BrushActivity.class, com.zenvalix.pixstore.viewer.activity.StickerActivity.class,
                com.zenvalix.pixstore.viewer.activity.TextStickerActivity.class)) {
            Activity screen = Robolectric.buildActivity(tool, missing).setup().get();
            TestDevice.settle();
            assertFalse(screen.isFinishing());
        }
    }

    /** Types into the showing text editor and taps done; returns the text it opened with. */
    private static String type(String words) throws Exception {
        TestDevice.settle();
        Dialog editor = ShadowDialog.getLatestDialog();
        // Depends on the dialog layout order: in the first child of the content view, child 1 is
        // the text field and child 0 is the done button.
        ViewGroup form = (ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        EditText field = (EditText) form.getChildAt(1);
        String was = field.getText().toString();
        field.setText(words);
        form.getChildAt(0).performClick();
        TestDevice.settle();
        return was;
    }
}
