package com.zenvalix.pixstore.viewer.activity;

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
        questions.add(getResources().getString(2131952017));
        questions.add(getResources().getString(2131952044));
        questions.add(getResources().getString(2131952050));
        questions.add(getResources().getString(2131952046));
        questions.add(getResources().getString(2131952047));
        questions.add(getResources().getString(2131952048));
        questions.add(getResources().getString(2131952049));
        if (Intrinsics.areEqual(fromMode, "forgotPass")) {
            String string = getResources().getString(2131951793);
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
        SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
        selectedIndex = sharedPreferences.getInt("is_sec_qu", 0);
        VaultQuestionBinding binding1 = (VaultQuestionBinding) getBinding();
        SharedPreferences sharedPreferences2 = getSharedPreferences("MyAppPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2.edit(), "edit(...)");
        int n = sharedPreferences2.getInt("is_sec_qu", 0);
        SharedPreferences sharedPreferences3 = getSharedPreferences("MyAppPreferences", 0);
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
        final View inflate = getLayoutInflater().inflate(2131558452, null, false);
        int n = 2131361977;
        if (((ConstraintLayout) f_2.d(inflate, 2131361977)) != null) {
            n = 2131362106;
            EditText editText = (EditText) f_2.d(inflate, 2131362106);
            if (editText != null) {
                n = 2131362198;
                ImageView imageView = (ImageView) f_2.d(inflate, 2131362198);
                if (imageView != null) {
                    n = 2131362225;
                    if (((ImageView) f_2.d(inflate, 2131362225)) != null) {
                        n = 2131362281;
                        if (((Guideline) f_2.d(inflate, 2131362281)) != null) {
                            final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            n = 2131362472;
                            if (((Guideline) f_2.d(inflate, 2131362472)) != null) {
                                n = 2131362536;
                                SpinnerTextView spinnerTextView = (SpinnerTextView) f_2.d(inflate, 2131362536);
                                if (spinnerTextView != null) {
                                    n = 2131362632;
                                    TextView textView = (TextView) f_2.d(inflate, 2131362632);
                                    if (textView != null) {
                                        n = 2131362633;
                                        if (((TextView) f_2.d(inflate, 2131362633)) != null) {
                                            n = 2131362636;
                                            TextView textView2 = (TextView) f_2.d(inflate, 2131362636);
                                            if (textView2 != null) {
                                                n = 2131362668;
                                                if (((TextView) f_2.d(inflate, 2131362668)) != null) {
                                                    n = 2131362669;
                                                    if (((TextView) f_2.d(inflate, 2131362669)) != null) {
                                                        n = 2131362687;
                                                        if (((TextView) f_2.d(inflate, 2131362687)) != null) {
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
