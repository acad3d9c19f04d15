/*
 * Drives the private vault end to end under Robolectric. Photos are moved from MainActivity's
 * Photos page into PrivateVault under the app's files directory, and the PIN, security question,
 * list, restore, delete and settings screens are operated by clicks. The tests read the
 * "MyAppPreferences" keys to check what the screens stored, and setPinAndQuestion seeds those keys
 * to skip first-time setup. next builds whichever activity the previous one started, confirm taps
 * OK in the latest dialog, and typePin and chooseQuestion stand in for the keypad and the question
 * list.
 */
package com.zenvalix.pixstore.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.activity.VaultListActivity;
import com.zenvalix.pixstore.viewer.activity.VaultPinActivity;
import com.zenvalix.pixstore.viewer.activity.VaultQuestionActivity;
import com.zenvalix.pixstore.viewer.activity.VaultSettingActivity;
import com.zenvalix.pixstore.viewer.utils.SpinnerTextView;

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
import java.util.List;

/** The private vault: PIN, security question, unlock, list, restore and delete, settings. */
@RunWith(RobolectricTestRunner.class)
public class PrivateVaultTest {

    private Application app;
    /**
     * Same preferences store the vault screens write, read here to check the stored PIN, question
     * index and answer.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestDevice.setUp();
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = app.getSharedPreferences("MyAppPreferences", 0);
    }

    @Test
    public void firstUseSetsPinAndQuestionThenRestoresAPhotoMovedFromTheMainScreen() throws Exception {
        File photo = TestDevice.photo("Pictures/Holidays/beach.jpg", Color.BLUE, 1_700_000_000_000L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        movePhotosToVault(main, 1);
        // The vault copy keeps the bare file name, and the original path no longer exists, so the
        // photo was moved rather than copied.
        File hidden = new File(app.getFilesDir(), "PrivateVault/beach.jpg");
        assertTrue(hidden.exists());
        assertFalse(photo.exists());

        main.findViewById(R.id.tabVault).performClick();
        VaultPinActivity pin = (VaultPinActivity) next(main);
        // On first use the first entry only asks for confirmation. The second identical entry
        // stores the PIN and moves on to the question screen.
        typePin(pin, "1234");
        assertEquals(app.getString(R.string.confirm_pin), text(pin, R.id.tvDescription));
        typePin(pin, "1234");
        assertEquals("1234", prefs.getString("vault_pin_code", null));

        VaultQuestionActivity question = (VaultQuestionActivity) next(pin);
        String chosen = chooseQuestion(question, 1);
        answer(question, "blue");
        // The preference holds the question's index into questions, not its text, so the chosen
        // text is compared through that index.
        assertEquals(chosen, question.questions.get(prefs.getInt("is_sec_qu", 0)));
        assertEquals("blue", prefs.getString("is_sec_ans", null));

        VaultListActivity list = (VaultListActivity) next(question);
        RecyclerView rows = list.findViewById(R.id.rvMedia);
        assertEquals(1, rows.getChildCount());
        // A long click enters selection mode with that row selected, and the title counts the
        // selection.
        rows.getChildAt(0).performLongClick();
        assertEquals("1 item Selected", text(list, R.id.tvTitle));
        // After confirming, ivUnhide puts the photo back at its original path and removes the
        // vault copy, leaving the empty layout shown.
        list.findViewById(R.id.ivUnhide).performClick();
        confirm();
        assertTrue(photo.exists());
        assertFalse(hidden.exists());
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void aWrongPinIsRefusedAndBackspaceTakesOffTheLastDigit() throws Exception {
        // Seeds PIN "1234" and question index 2 with the answer "blue".
        setPinAndQuestion();
        VaultPinActivity pin = pinScreen("firstTime");
        typePin(pin, "9999");
        assertEquals(app.getString(R.string.wrong_pin), text(pin, R.id.tvDescription));
        assertNull(shadowOf(pin).getNextStartedActivity());

        // ivInfo removes the last digit: typing 1, 2, 9, removing the 9, then typing 3 and 4
        // leaves "1234", which unlocks to the list.
        typePin(pin, "129");
        pin.findViewById(R.id.ivInfo).performClick();
        typePin(pin, "34");
        assertEquals(VaultListActivity.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());

        // ivBack finishes the PIN screen.
        pin.findViewById(R.id.ivBack).performClick();
        TestDevice.settle();
        assertTrue(pin.isFinishing());
    }

    @Test
    public void forgotPinAsksTheQuestionAndAcceptsOnlyTheRightAnswer() throws Exception {
        setPinAndQuestion();
        VaultPinActivity pin = pinScreen("firstTime");
        pin.findViewById(R.id.tvForgotPin).performClick();
        VaultQuestionActivity question = (VaultQuestionActivity) next(pin);
        // When reached through forgot PIN, the question spinner is disabled, so only the stored
        // question can be answered.
        assertFalse(question.findViewById(R.id.spinnerQuestion).isEnabled());

        // A wrong answer only shows a toast and starts nothing.
        answer(question, "red");
        assertEquals(app.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(question).getNextStartedActivity());

        answer(question, "blue");
        // The right answer leads to a PIN screen that stores the new PIN after it is entered twice
        // and then opens the list.
        VaultPinActivity reset = (VaultPinActivity) next(question);
        typePin(reset, "5678");
        typePin(reset, "5678");
        assertEquals("5678", prefs.getString("vault_pin_code", null));
        assertEquals(VaultListActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectAllAndDeleteRemovesTheHiddenFiles() throws Exception {
        TestDevice.photo("Pictures/Holidays/beach.jpg", Color.BLUE, 1_700_000_000_000L);
        TestDevice.photo("Pictures/Family/garden.jpg", Color.GREEN, 1_700_000_100_000L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        movePhotosToVault(main, 2);
        File vault = new File(app.getFilesDir(), "PrivateVault");
        assertEquals(2, vault.list().length);

        // The list is built directly, with no PIN step, and then settled so its rows are laid out
        // before the long click.
        VaultListActivity list = Robolectric.buildActivity(VaultListActivity.class).setup().get();
        TestDevice.settle();
        ((RecyclerView) list.findViewById(R.id.rvMedia)).getChildAt(0).performLongClick();
        list.findViewById(R.id.tvSelectAll).performClick();
        assertEquals("2 item Selected", text(list, R.id.tvTitle));
        list.findViewById(R.id.tvDeselectAll).performClick();
        assertEquals("0 item Selected", text(list, R.id.tvTitle));
        // ivAdd acts on the selection. With nothing selected it only shows the no-file-selected
        // toast.
        list.findViewById(R.id.ivAdd).performClick();
        assertEquals(app.getString(R.string.no_file_selected), ShadowToast.getTextOfLatestToast());

        list.findViewById(R.id.tvSelectAll).performClick();
        // After confirming, every selected file is removed from the vault folder and the list
        // shows its empty layout.
        list.findViewById(R.id.ivAdd).performClick();
        confirm();
        assertEquals(0, vault.list().length);
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void settingsChangeThePinAndTheQuestion() throws Exception {
        setPinAndQuestion();
        VaultListActivity list = Robolectric.buildActivity(VaultListActivity.class).setup().get();
        list.findViewById(R.id.ivSettings).performClick();
        VaultSettingActivity settings = (VaultSettingActivity) next(list);
        settings.findViewById(R.id.consChangePin).performClick();
        // From settings, the PIN screen takes a new PIN twice and stores it.
        VaultPinActivity pin = (VaultPinActivity) next(settings);
        typePin(pin, "4321");
        typePin(pin, "4321");
        assertEquals("4321", prefs.getString("vault_pin_code", null));

        // A new settings screen is built, so the question change starts from settings again.
        settings = Robolectric.buildActivity(VaultSettingActivity.class).setup().get();
        settings.findViewById(R.id.consChangeQuestion).performClick();
        VaultQuestionActivity question = (VaultQuestionActivity) next(settings);
        String chosen = chooseQuestion(question, 3);
        answer(question, "green");
        assertEquals(chosen, question.questions.get(prefs.getInt("is_sec_qu", 0)));
        assertEquals("green", prefs.getString("is_sec_ans", null));
    }

    @Test
    public void theQuestionListOffersEveryQuestionUntilOneIsChosen() {
        // "setQu" opens the screen for choosing a question, with every question in the list.
        VaultQuestionActivity question = Robolectric.buildActivity(VaultQuestionActivity.class,
                new Intent(app, VaultQuestionActivity.class).putExtra("isFromQ", "setQu")).setup().get();
        String last = (String) question.questions.get(question.questions.size() - 1);
        assertEquals(last, chooseQuestion(question, question.questions.size() - 1));
        // Choosing a question drops it from the adapter: with n questions, picking index n-1
        // leaves n-1 rows.
        assertEquals(question.questions.size() - 1, question.questionAdapter.getItemCount());
    }

    @Test
    public void sameNamedPhotosFromTwoFoldersBothReachTheVault() throws Exception {
        File first = TestDevice.photo("Pictures/Holidays/beach.jpg", Color.BLUE, 1_700_000_000_000L);
        // Both files are named beach.jpg. The vault still ends with two entries, so the second
        // move does not overwrite the first.
        File second = TestDevice.photo("Pictures/Family/beach.jpg", Color.GREEN, 1_700_000_100_000L);
        movePhotosToVault(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        assertFalse(first.exists() || second.exists());
        assertEquals(2, new File(app.getFilesDir(), "PrivateVault").list().length);
    }

    @Test
    public void changingTheQuestionStoresTheNewAnswer() throws Exception {
        setPinAndQuestion();
        // "changeQu" keeps the stored question. Only the typed answer replaces the old one before
        // the list opens.
        VaultQuestionActivity question = Robolectric.buildActivity(VaultQuestionActivity.class,
                new Intent(app, VaultQuestionActivity.class).putExtra("isFromQ", "changeQu")).setup().get();
        answer(question, "green");
        assertEquals("green", prefs.getString("is_sec_ans", null));
        assertTrue(next(question) instanceof VaultListActivity);
    }

    @Test
    public void changingThePinTakesTheOldOneFirst() throws Exception {
        setPinAndQuestion();
        // "changePass" asks for the old PIN first. A wrong one is refused, and the right one is
        // followed by the new PIN typed twice.
        VaultPinActivity pin = pinScreen("changePass");
        assertEquals(app.getString(R.string.enter_old_pin), text(pin, R.id.tvDescription));
        typePin(pin, "9999");
        assertEquals(app.getString(R.string.wrong_pin), text(pin, R.id.tvDescription));
        typePin(pin, "1234");
        typePin(pin, "4321");
        typePin(pin, "4321");
        assertEquals("4321", prefs.getString("vault_pin_code", null));
    }

    /** Selects the first photos on the main screen's Photos page and confirms the vault action. */
    private void movePhotosToVault(MainActivity main, int count) throws Exception {
        main.findViewById(R.id.tabPhotos).performClick();
        TestDevice.settle();
        // The whole window tree is searched, and the last shown RecyclerView that has rows is
        // taken as the photo grid.
        RecyclerView grid = null;
        for (RecyclerView candidate : views(main.getWindow().getDecorView(), RecyclerView.class)) {
            if (candidate.isShown() && candidate.getChildCount() > 0) {
                grid = candidate;
            }
        }
        // The long click starts selection with row 0. Idling lets selection mode settle before
        // plain clicks add rows 1 to count-1, e.g. count 2 selects rows 0 and 1.
        grid.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 1; i < count; i++) {
            grid.getChildAt(i).performClick();
        }
        // ivLock asks for confirmation, and confirm accepts it to move the selected photos.
        main.findViewById(R.id.ivLock).performClick();
        confirm();
    }

    private void setPinAndQuestion() {
        // Writes the same keys the set-up screens write, so later screens behave as if PIN "1234"
        // and question 2 with answer "blue" were already chosen.
        prefs.edit().putBoolean("is_pin_set", true).putString("vault_pin_code", "1234")
                .putBoolean("is_pin_qu", true).putInt("is_sec_qu", 2).putString("is_sec_ans", "blue").apply();
    }

    private VaultPinActivity pinScreen(String from) {
        return Robolectric.buildActivity(VaultPinActivity.class, new Intent(app, VaultPinActivity.class).putExtra("isFrom", from)).setup().get();
    }

    /**
     * Indexed by digit value, so KEYS[7] is tvSeven.
     */
    private static final int[] KEYS = {R.id.tvZero, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive,
            R.id.tvSix, R.id.tvSeven, R.id.tvEight, R.id.tvNine};

    private static void typePin(Activity pin, String digits) throws Exception {
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns the character into its index, e.g. '3' - '0' is 3. Any character
            // other than a digit would fall outside the array.
            pin.findViewById(KEYS[digit - '0']).performClick();
        }
        // Settling once after the whole entry lets the check on the last digit, and any screen
        // change it causes, finish.
        TestDevice.settle();
    }

    /** Opens the question list and taps its row-th entry; returns the question shown. */
    private static String chooseQuestion(VaultQuestionActivity question, int row) {
        SpinnerTextView<?> spinner = question.findViewById(R.id.spinnerQuestion);
        // A down/up pair at (1,1) with the same timestamp taps the spinner. Idling then lays out
        // its popup list so row can be clicked.
        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        spinner.recyclerView.getChildAt(row).performClick();
        // The spinner's text after the click is the question now shown, which callers compare with
        // the stored index.
        return spinner.getText().toString();
    }

    private static void answer(VaultQuestionActivity question, String text) throws Exception {
        ((EditText) question.findViewById(R.id.etAnswer)).setText(text);
        question.findViewById(R.id.tvDone).performClick();
        TestDevice.settle();
    }

    /** Taps OK in the confirmation dialog. */
    private static void confirm() throws Exception {
        // Clicks every Button in the latest dialog whose text equals the platform OK string; if
        // none matches, nothing is clicked.
        for (Button button : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class)) {
            if (button.getText().toString().equals(RuntimeEnvironment.getApplication().getString(android.R.string.ok))) {
                button.performClick();
            }
        }
        TestDevice.settle();
    }

    private static Activity next(Activity from) throws Exception {
        // Settling first makes sure the start has been recorded. The next intent's class name is
        // turned back into a class to build it, and it is settled again so its own loading
        // finishes.
        TestDevice.settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        TestDevice.settle();
        return next;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Walks the tree depth-first, root included, and collects every view of the given type in that
     * order.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
