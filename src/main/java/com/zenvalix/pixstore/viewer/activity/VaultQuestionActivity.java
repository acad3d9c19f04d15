package com.zenvalix.pixstore.viewer.activity;

import com.zenvalix.pixstore.viewer.R;

import H0.a_2;

import app.listeners.BaseViewerActivity;
import app.listeners.VaultQuestionDialogCallback;
import app.listeners.VaultQuestionClickListener;

import app.adapter.SpinnerOptionAdapter;
import app.adapter.QuestionSpinnerHost;
import app.adapter.BaseSpinnerAdapter;

import ads.AdsHelper;

import app.binding.layout.VaultQuestionBinding;

import W0.f_2;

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
    public final ArrayList questions = new ArrayList();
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
            String string = getResources().getString(R.string.answer_security_question);
            ((VaultQuestionBinding) getBinding()).titleText.setText(string);
        }

        SpinnerOptionAdapter spinnerOptionAdapter = new SpinnerOptionAdapter();
        this.questionAdapter = spinnerOptionAdapter;
        spinnerOptionAdapter.owner = this;
        spinnerOptionAdapter.items.clear();
        spinnerOptionAdapter.items.addAll(questions);
        spinnerOptionAdapter.d();
        VaultQuestionBinding binding = (VaultQuestionBinding) getBinding();
        SpinnerOptionAdapter adapter2 = this.questionAdapter;
        Intrinsics.checkNotNull(adapter2);
        binding.questionSpinner.setAdapter(adapter2);

        if (!Intrinsics.areEqual(fromMode, "changeQu") && !Intrinsics.areEqual(fromMode, "forgotPass")) {
            return;
        }
        // Preselect the saved question and lock the spinner
        SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
        selectedIndex = sharedPreferences.getInt("is_sec_qu", 0);
        VaultQuestionBinding binding1 = (VaultQuestionBinding) getBinding();
        SharedPreferences sharedPreferences2 = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2.edit(), "edit(...)");
        int n = sharedPreferences2.getInt("is_sec_qu", 0);
        SharedPreferences sharedPreferences3 = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences3.edit(), "edit(...)");
        Object object = questions.get(sharedPreferences3.getInt("is_sec_qu", 0));
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        String s = (String) object;
        SpinnerTextView spinnerTextView = binding1.questionSpinner;
        BaseSpinnerAdapter baseSpinnerAdapter = spinnerTextView.adapter;
        if (baseSpinnerAdapter != null) {
            baseSpinnerAdapter.selectedIndex = n;
            baseSpinnerAdapter.d();
        }
        spinnerTextView.setText(s);
        PopupWindow popupWindow = spinnerTextView.popupWindow;
        int n2 = 0;
        BaseSpinnerAdapter baseSpinnerAdapter2 = spinnerTextView.adapter;
        if (baseSpinnerAdapter2 != null) {
            n2 = baseSpinnerAdapter2.a();
        }
        int n3 = spinnerTextView.itemHeight;
        popupWindow.setHeight(n3 == -2 ? -2 : n2 * n3);
        ((VaultQuestionBinding) getBinding()).questionSpinner.setEnabled(false);
    }

    @Override
    public final void loadData() {
        VaultQuestionBinding binding = (VaultQuestionBinding) getBinding();
        binding.backIcon.setOnClickListener(new VaultQuestionClickListener(this, 0));
        binding.confirmText.setOnClickListener(new VaultQuestionClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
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
    public final a_2 createBinding() {
        final View inflate = getLayoutInflater().inflate(R.layout.activity_vault_question, null, false);
        int n = R.id.consPinContainer;
        if (((ConstraintLayout) f_2.d(inflate, R.id.consPinContainer)) != null) {
            n = R.id.etAnswer;
            EditText editText = (EditText) f_2.d(inflate, R.id.etAnswer);
            if (editText != null) {
                n = R.id.ivBack;
                ImageView imageView = (ImageView) f_2.d(inflate, R.id.ivBack);
                if (imageView != null) {
                    n = R.id.ivLockLogo;
                    if (((ImageView) f_2.d(inflate, R.id.ivLockLogo)) != null) {
                        n = R.id.guidelineLeft;
                        if (((Guideline) f_2.d(inflate, R.id.guidelineLeft)) != null) {
                            final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            n = R.id.guidelineRight;
                            if (((Guideline) f_2.d(inflate, R.id.guidelineRight)) != null) {
                                n = R.id.spinnerQuestion;
                                SpinnerTextView spinnerTextView = (SpinnerTextView) f_2.d(inflate, R.id.spinnerQuestion);
                                if (spinnerTextView != null) {
                                    n = R.id.tvDescription;
                                    TextView textView = (TextView) f_2.d(inflate, R.id.tvDescription);
                                    if (textView != null) {
                                        n = R.id.tvSubtitle;
                                        if (((TextView) f_2.d(inflate, R.id.tvSubtitle)) != null) {
                                            n = R.id.tvDone;
                                            TextView textView2 = (TextView) f_2.d(inflate, R.id.tvDone);
                                            if (textView2 != null) {
                                                n = R.id.tvQuestionLabel;
                                                if (((TextView) f_2.d(inflate, R.id.tvQuestionLabel)) != null) {
                                                    n = R.id.tvAnswerLabel;
                                                    if (((TextView) f_2.d(inflate, R.id.tvAnswerLabel)) != null) {
                                                        n = R.id.tvTitle;
                                                        if (((TextView) f_2.d(inflate, R.id.tvTitle)) != null) {
                                                            return new VaultQuestionBinding(constraintLayout, editText, imageView, spinnerTextView, textView, textView2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

}
