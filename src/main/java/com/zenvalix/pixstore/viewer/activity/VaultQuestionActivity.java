/*
 * Lets the user pick a security question from a fixed list and enter an answer, with the mode read
 * from the "isFromQ" intent extra. setupViews builds the question list, hands it to a
 * SpinnerOptionAdapter attached to the binding's spinner and, in "changeQu" or "forgotPass" mode,
 * preselects the question index stored under "is_sec_qu" and locks the spinner. The back icon and
 * the confirm text each get a VaultQuestionClickListener carrying this activity and an integer
 * code, and back presses go through AdsHelper with a VaultQuestionDialogCallback. createBinding
 * must have produced the binding before setupViews and loadData use it.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import com.zenvalix.pixstore.viewer.R;

import androidx.viewbinding.ViewBinding;

import app.listeners.BaseViewerActivity;
import app.listeners.VaultQuestionDialogCallback;
import app.listeners.VaultQuestionClickListener;

import app.adapter.SpinnerOptionAdapter;
import app.adapter.QuestionSpinnerHost;
import app.adapter.BaseSpinnerAdapter;

import ads.AdsHelper;

import app.binding.layout.VaultQuestionBinding;


import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenvalix.pixstore.viewer.utils.SpinnerTextView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class VaultQuestionActivity extends BaseViewerActivity implements QuestionSpinnerHost {

    public static final int defaultState;
    /**
     * Question texts in display order: index 0 is the select-question prompt and indices 1 to 6
     * are the questions, so a stored index maps directly onto this list.
     */
    public final ArrayList questions = new ArrayList();
    /**
     * Set from the stored "is_sec_qu" index in "changeQu" and "forgotPass" modes; stays 0
     * otherwise.
     */
    public int selectedIndex = 0;
    public String fromMode;
    public SpinnerOptionAdapter questionAdapter;

    static {
        defaultState = 0;
    }

    @Override
    public final void setupViews() {
        fromMode = getIntent().getStringExtra("isFromQ");
        questions.add(getResources().getString(R.string.select_question));
        questions.add(getResources().getString(R.string.question_pet));
        questions.add(getResources().getString(R.string.question_mother));
        questions.add(getResources().getString(R.string.question_school));
        questions.add(getResources().getString(R.string.question_city));
        questions.add(getResources().getString(R.string.question_friend));
        questions.add(getResources().getString(R.string.question_food));
        if (Intrinsics.areEqual(fromMode, "forgotPass")) {
            String title = getResources().getString(R.string.answer_security_question);
            ((VaultQuestionBinding) getBinding()).titleText.setText(title);
        }

        // The adapter gets this activity as owner, and its item list is cleared and refilled with
        // the questions before it is attached to the spinner.
        SpinnerOptionAdapter spinnerOptionAdapter = new SpinnerOptionAdapter();
        this.questionAdapter = spinnerOptionAdapter;
        spinnerOptionAdapter.owner = this;
        spinnerOptionAdapter.items.clear();
        spinnerOptionAdapter.items.addAll(questions);
        spinnerOptionAdapter.notifyDataSetChanged();
        VaultQuestionBinding binding = (VaultQuestionBinding) getBinding();
        SpinnerOptionAdapter adapter = this.questionAdapter;
        Intrinsics.checkNotNull(adapter);
        binding.questionSpinner.setAdapter(adapter);

        // Only the change and recovery modes preselect the stored question; any other mode,
        // including a missing extra, leaves the spinner free.
        if (!Intrinsics.areEqual(fromMode, "changeQu") && !Intrinsics.areEqual(fromMode, "forgotPass")) {
            return;
        }
        // Preselect the saved question and lock the spinner
        SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
        // The same stored index is read three times. With nothing stored, each read gives 0, the
        // prompt entry; an index outside 0 to 6 makes questions.get throw
        // IndexOutOfBoundsException.
        selectedIndex = sharedPreferences.getInt("is_sec_qu", 0);
        VaultQuestionBinding questionBinding = (VaultQuestionBinding) getBinding();
        SharedPreferences indexPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(indexPreferences, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(indexPreferences.edit(), "edit(...)");
        int savedIndex = indexPreferences.getInt("is_sec_qu", 0);
        SharedPreferences questionPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(questionPreferences, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(questionPreferences.edit(), "edit(...)");
        Object savedQuestion = questions.get(questionPreferences.getInt("is_sec_qu", 0));
        Intrinsics.checkNotNullExpressionValue(savedQuestion, "get(...)");
        String questionText = (String) savedQuestion;
        SpinnerTextView spinner = questionBinding.questionSpinner;
        // The spinner's adapter is marked with the stored index so the selection shows in its
        // list, and the spinner text is set to the matching question.
        BaseSpinnerAdapter spinnerAdapter = spinner.adapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.selectedIndex = savedIndex;
            spinnerAdapter.notifyDataSetChanged();
        }
        spinner.setText(questionText);
        PopupWindow popupWindow = spinner.popupWindow;
        int itemCount = 0;
        BaseSpinnerAdapter countAdapter = spinner.adapter;
        if (countAdapter != null) {
            itemCount = countAdapter.getItemCount();
        }
        int itemHeight = spinner.itemHeight;
        // Sizes the popup to hold every item: -2 is WRAP_CONTENT and is passed through, otherwise
        // the height is item count times item height (for example, 7 items of height 120 give
        // 840). Afterwards the spinner is disabled so the question cannot be changed.
        popupWindow.setHeight(itemHeight == -2 ? -2 : itemCount * itemHeight);
        ((VaultQuestionBinding) getBinding()).questionSpinner.setEnabled(false);
    }

    @Override
    public final void loadData() {
        VaultQuestionBinding binding = (VaultQuestionBinding) getBinding();
        // The back icon uses code 0 and the confirm text uses code 1.
        binding.backIcon.setOnClickListener(new VaultQuestionClickListener(this, 0));
        binding.confirmText.setOnClickListener(new VaultQuestionClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // Back is handed to AdsHelper with a callback coded 0; backPressedCallback lets outside
        // code run the default handling, since superOnBackPressed is private.
        VaultQuestionDialogCallback vaultQuestionDialogCallback = new VaultQuestionDialogCallback(this, 0);
        AdsHelper.handleBackPress(this, vaultQuestionDialogCallback);
    }

    public static void backPressedCallback(final VaultQuestionActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final ViewBinding createBinding() {
        final View root = getLayoutInflater().inflate(R.layout.activity_vault_question, null, false);
        // missingId tracks the view being checked so the exception names the first one absent.
        // Only six views are kept, with tvDescription as titleText and tvDone as confirmText; the
        // rest are only checked for presence.
        int missingId = R.id.consPinContainer;
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consPinContainer)) != null) {
            missingId = R.id.etAnswer;
            EditText answerInput = (EditText) ViewBindings.findChildViewById(root, R.id.etAnswer);
            if (answerInput != null) {
                missingId = R.id.ivBack;
                ImageView backIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
                if (backIcon != null) {
                    missingId = R.id.ivLockLogo;
                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.ivLockLogo)) != null) {
                        missingId = R.id.guidelineLeft;
                        if (((Guideline) ViewBindings.findChildViewById(root, R.id.guidelineLeft)) != null) {
                            final ConstraintLayout rootLayout = (ConstraintLayout) root;
                            missingId = R.id.guidelineRight;
                            if (((Guideline) ViewBindings.findChildViewById(root, R.id.guidelineRight)) != null) {
                                missingId = R.id.spinnerQuestion;
                                SpinnerTextView questionSpinner = (SpinnerTextView) ViewBindings.findChildViewById(root, R.id.spinnerQuestion);
                                if (questionSpinner != null) {
                                    missingId = R.id.tvDescription;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.tvDescription);
                                    if (titleText != null) {
                                        missingId = R.id.tvSubtitle;
                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tvSubtitle)) != null) {
                                            missingId = R.id.tvDone;
                                            TextView confirmText = (TextView) ViewBindings.findChildViewById(root, R.id.tvDone);
                                            if (confirmText != null) {
                                                missingId = R.id.tvQuestionLabel;
                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.tvQuestionLabel)) != null) {
                                                    missingId = R.id.tvAnswerLabel;
                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tvAnswerLabel)) != null) {
                                                        missingId = R.id.tvTitle;
                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tvTitle)) != null) {
                                                            return new VaultQuestionBinding(rootLayout, answerInput, backIcon, questionSpinner, titleText, confirmText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

}
