package com.zenvalix.pixstore.viewer.activity;

import H0.a_2;

import app.listeners.BaseViewerActivity;
import app.listeners.VaultPinPadClickListener;
import app.listeners.VaultPinDialogCallback;

import ads.AdsHelper;

import binding.VaultPinBinding;

import W0.f_2;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.internal.ads.BI;
import com.zenvalix.pixstore.viewer.R;
import kotlin.jvm.internal.Intrinsics;

public final class VaultPinActivity extends BaseViewerActivity {

    public static final int defaultState;
    public int attemptCount;
    public final StringBuilder pinBuffer = new StringBuilder();
    public boolean firstPinCaptured;
    public String firstPin;
    public String fromMode;
    public final TextView[] pinDots = new TextView[4];

    static {
        defaultState = 0;
    }

    @Override
    public final void setupViews() {
        final SharedPreferences preferences = getSharedPreferences("myalbum.photo.gallery.vault", 0);
        if (preferences.getBoolean("KEY_VAULT_PIN_BANNER", true)) {
            AdsHelper.loadBanner(this);
        } else {
            findViewById(2131362026).setVisibility(View.GONE);
        }

        pinDots[0] = findViewById(2131362662);
        pinDots[1] = findViewById(2131362663);
        pinDots[2] = findViewById(2131362664);
        pinDots[3] = findViewById(2131362665);

        fromMode = getIntent().getStringExtra("isFrom");

        if (Intrinsics.areEqual(fromMode, "changePass")) {
            String string = getResources().getString(2131951766);
            ((VaultPinBinding) getBinding()).titleText.setText(string);
        } else if (isPinSet()) {
            String string2;
            string2 = getResources().getString(2131951763);
            ((VaultPinBinding) getBinding()).titleText.setText(string2);
        } else {
            String string3 = getResources().getString(2131952018);
            ((VaultPinBinding) getBinding()).titleText.setText(string3);
        }

        if (isPinQuestionSaved()) {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.VISIBLE);
        } else {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.GONE);
        }

        if (Intrinsics.areEqual(fromMode, "forgetNQu")) {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.GONE);
            final String string5 = getResources().getString(2131952018);
            ((VaultPinBinding) getBinding()).titleText.setText(string5);
        } else {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.VISIBLE);
        }

        if (isPinSet() && isPinQuestionSaved() && (!Intrinsics.areEqual(fromMode, "forgetNQu"))) {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.VISIBLE);
        } else {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void loadData() {
        final VaultPinBinding binding = (VaultPinBinding) getBinding();
        binding.backIcon.setOnClickListener(new VaultPinPadClickListener(this, 0));
        binding.keyOne.setOnClickListener(new VaultPinPadClickListener(this, 4));
        binding.keyTwo.setOnClickListener(new VaultPinPadClickListener(this, 5));
        binding.keyThree.setOnClickListener(new VaultPinPadClickListener(this, 6));
        binding.keyFour.setOnClickListener(new VaultPinPadClickListener(this, 7));
        binding.keyFive.setOnClickListener(new VaultPinPadClickListener(this, 8));
        binding.keySix.setOnClickListener(new VaultPinPadClickListener(this, 9));
        binding.keySeven.setOnClickListener(new VaultPinPadClickListener(this, 10));
        binding.keyEight.setOnClickListener(new VaultPinPadClickListener(this, 11));
        binding.keyNine.setOnClickListener(new VaultPinPadClickListener(this, 12));
        binding.keyZero.setOnClickListener(new VaultPinPadClickListener(this, 1));
        binding.infoIcon.setOnClickListener(new VaultPinPadClickListener(this, 2));
        binding.forgotPinText.setOnClickListener(new VaultPinPadClickListener(this, 3));
    }

    @Override
    public final void onBackPressed() {
        VaultPinDialogCallback vaultPinDialogCallback = new VaultPinDialogCallback(this, 0);
        AdsHelper.handleBackPress(this, vaultPinDialogCallback);
    }

    public static void backPressedCallback(final VaultPinActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final a_2 createBinding() {
        final View inflate = getLayoutInflater().inflate(2131558451, null, false);
        int n = 2131361977;
        if (((ConstraintLayout) f_2.d(inflate, 2131361977)) != null) {
            n = 2131362003;
            if (((ConstraintLayout) f_2.d(inflate, 2131362003)) != null) {
                n = 2131362026;
                final View d = f_2.d(inflate, 2131362026);
                if (d != null) {
                    final FrameLayout frameLayout = (FrameLayout) d;
                    n = 2131362198;
                    ImageView imageView = (ImageView) f_2.d(inflate, 2131362198);
                    if (imageView != null) {
                        n = 2131362199;
                        ImageView imageView2 = (ImageView) f_2.d(inflate, 2131362199);
                        if (imageView2 != null) {
                            n = 2131362225;
                            if (((ImageView) f_2.d(inflate, 2131362225)) != null) {
                                n = 2131362281;
                                if (((Guideline) f_2.d(inflate, 2131362281)) != null) {
                                    final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    n = 2131362472;
                                    if (((Guideline) f_2.d(inflate, 2131362472)) != null) {
                                        n = 2131362476;
                                        if (((RelativeLayout) f_2.d(inflate, 2131362476)) != null) {
                                            n = 2131362632;
                                            TextView textView = (TextView) f_2.d(inflate, 2131362632);
                                            if (textView != null) {
                                                n = 2131362633;
                                                if (((TextView) f_2.d(inflate, 2131362633)) != null) {
                                                    n = 2131362639;
                                                    TextView textView2 = (TextView) f_2.d(inflate, 2131362639);
                                                    if (textView2 != null) {
                                                        n = 2131362642;
                                                        TextView textView3 = (TextView) f_2.d(inflate, 2131362642);
                                                        if (textView3 != null) {
                                                            n = 2131362643;
                                                            TextView textView4 = (TextView) f_2.d(inflate, 2131362643);
                                                            if (textView4 != null) {
                                                                n = 2131362646;
                                                                TextView textView5 = (TextView) f_2.d(inflate, 2131362646);
                                                                if (textView5 != null) {
                                                                    n = 2131362653;
                                                                    TextView textView6 = (TextView) f_2.d(inflate, 2131362653);
                                                                    if (textView6 != null) {
                                                                        n = 2131362655;
                                                                        TextView textView7 = (TextView) f_2.d(inflate, 2131362655);
                                                                        if (textView7 != null) {
                                                                            n = 2131362662;
                                                                            if (((TextView) f_2.d(inflate, 2131362662)) != null) {
                                                                                n = 2131362663;
                                                                                if (((TextView) f_2.d(inflate, 2131362663)) != null) {
                                                                                    n = 2131362664;
                                                                                    if (((TextView) f_2.d(inflate, 2131362664)) != null) {
                                                                                        n = 2131362665;
                                                                                        if (((TextView) f_2.d(inflate, 2131362665)) != null) {
                                                                                            n = 2131362678;
                                                                                            TextView textView8 = (TextView) f_2.d(inflate, 2131362678);
                                                                                            if (textView8 != null) {
                                                                                                n = 2131362682;
                                                                                                TextView textView9 = (TextView) f_2.d(inflate, 2131362682);
                                                                                                if (textView9 != null) {
                                                                                                    n = 2131362684;
                                                                                                    TextView textView10 = (TextView) f_2.d(inflate, 2131362684);
                                                                                                    if (textView10 != null) {
                                                                                                        n = 2131362687;
                                                                                                        if (((TextView) f_2.d(inflate, 2131362687)) != null) {
                                                                                                            n = 2131362688;
                                                                                                            TextView textView11 = (TextView) f_2.d(inflate, 2131362688);
                                                                                                            if (textView11 != null) {
                                                                                                                n = 2131362692;
                                                                                                                TextView textView12 = (TextView) f_2.d(inflate, 2131362692);
                                                                                                                if (textView12 != null) {
                                                                                                                    return new VaultPinBinding(constraintLayout, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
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
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public final void onDigitPressed(final String s) {
        if (pinBuffer.length() < 4) {
            pinBuffer.append(s);
            refreshPinDisplay();
        }
        updatePinFill();
    }

    public final boolean isPinSet() {
        final SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
        boolean pinSet;
        try {
            pinSet = sharedPreferences.getBoolean("is_pin_set", false);
        } catch (ClassCastException e) {
            // The flag may have been stored as an int
            pinSet = sharedPreferences.getInt("is_pin_set", 0) == 1;
        }
        return pinSet;
    }

    public final boolean isPinQuestionSaved() {
        final SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
        boolean questionSaved;
        try {
            questionSaved = sharedPreferences.getBoolean("is_pin_qu", false);
        } catch (ClassCastException e) {
            // The flag may have been stored as an int
            questionSaved = sharedPreferences.getInt("is_pin_qu", 0) == 1;
        }
        return questionSaved;
    }

    public final void updatePinFill() {
        View view;
        switch (pinBuffer.length()) {
            case 1: {
                view = pinDots[0];
                break;
            }
            case 2: {
                final View view5 = pinDots[0];
                Intrinsics.checkNotNull(view5);
                view5.setBackground(getDrawable(R.drawable.ic_pin_fill));
                view = pinDots[1];
                break;
            }
            case 3: {
                final View view9 = pinDots[0];
                Intrinsics.checkNotNull(view9);
                view9.setBackground(getDrawable(R.drawable.ic_pin_fill));
                final View view10 = pinDots[1];
                Intrinsics.checkNotNull(view10);
                view10.setBackground(getDrawable(R.drawable.ic_pin_fill));
                view = pinDots[2];
                break;
            }
            case 4: {
                final View view13 = pinDots[0];
                Intrinsics.checkNotNull(view13);
                view13.setBackground(getDrawable(R.drawable.ic_pin_fill));
                final View view14 = pinDots[1];
                Intrinsics.checkNotNull(view14);
                view14.setBackground(getDrawable(R.drawable.ic_pin_fill));
                final View view15 = pinDots[2];
                Intrinsics.checkNotNull(view15);
                view15.setBackground(getDrawable(R.drawable.ic_pin_fill));
                view = pinDots[3];
                break;
            }
            default: {
                return;
            }
        }
        Intrinsics.checkNotNull(view);
        view.setBackground(getDrawable(R.drawable.ic_pin_fill));
    }

    public final void refreshPinDisplay() {
        for (int i = 0; i < 4; ++i) {
            final int length = pinBuffer.length();
            if (i < length) {
                final TextView textView2 = pinDots[i];
                if (textView2 != null) {
                    textView2.setText(String.valueOf(pinBuffer.charAt(i)));
                }
            } else {
                final TextView textView3 = pinDots[i];
                if (textView3 != null) {
                    textView3.setText((CharSequence) "");
                }
                final TextView textView4 = pinDots[0];
                if (textView4 != null) {
                    final TextView textView5 = textView4;
                    textView5.setBackground(getResources().getDrawable(R.drawable.ic_pin));
                }
                final TextView textView6 = pinDots[1];
                if (textView6 != null) {
                    final TextView textView7 = textView6;
                    textView7.setBackground(getResources().getDrawable(R.drawable.ic_pin));
                }
                final TextView textView8 = pinDots[2];
                if (textView8 != null) {
                    final TextView textView9 = textView8;
                    textView9.setBackground(getResources().getDrawable(R.drawable.ic_pin));
                }
                final TextView textView10 = pinDots[3];
                if (textView10 != null) {
                    textView10.setBackground(getResources().getDrawable(R.drawable.ic_pin));
                }
            }
        }
        if (pinBuffer.length() != 4) {
            return;
        }
        if (!firstPinCaptured) {
            firstPinCaptured = true;
            firstPin = pinBuffer.toString();
        }
        if (!isPinSet()) {
            final String string = getResources().getString(2131951992);
            ((VaultPinBinding) getBinding()).titleText.setText(string);
        }
        final String string2 = pinBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        // A PIN change first takes the old PIN; once it matches, the new one is set twice, as after
        // a forgotten PIN.
        if (Intrinsics.areEqual(fromMode, "changePass")) {
            pinBuffer.setLength(0);
            refreshPinDisplay();
            if (Intrinsics.areEqual(string2, getSharedPreferences("MyAppPreferences", 0).getString("vault_pin_code", ""))) {
                fromMode = "forgetNQu";
                firstPinCaptured = false;
                ((VaultPinBinding) getBinding()).titleText.setText(getResources().getString(2131952018));
            } else {
                ((VaultPinBinding) getBinding()).titleText.setText(getResources().getString(2131952053));
            }
            return;
        }
        if (Intrinsics.areEqual(fromMode, "forgetNQu")) {
            pinBuffer.setLength(0);
            refreshPinDisplay();
            if (++attemptCount >= 2) {
                if (Intrinsics.areEqual(firstPin, string2)) {
                    final SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    edit.putString("vault_pin_code", string2).apply();
                    final SharedPreferences sharedPreferences2 = getSharedPreferences("MyAppPreferences", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    final SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
                    edit2.putBoolean("is_pin_set", true).apply();
                    launchNextScreen();
                } else {
                    ((VaultPinBinding) getBinding()).titleText.setText((CharSequence) "Not matching");
                }
            }
        }
        if (Intrinsics.areEqual(fromMode, "firstTime")) {
            pinBuffer.setLength(0);
            refreshPinDisplay();
            ++attemptCount;
            if (!isPinSet()) {
                if (attemptCount >= 2) {
                    if (Intrinsics.areEqual(firstPin, string2)) {
                        final SharedPreferences sharedPreferences3 = getSharedPreferences("MyAppPreferences", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                        final SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                        Intrinsics.checkNotNullExpressionValue(edit3, "edit(...)");
                        edit3.putString("vault_pin_code", string2).apply();
                        final SharedPreferences sharedPreferences4 = getSharedPreferences("MyAppPreferences", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                        final SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                        Intrinsics.checkNotNullExpressionValue(edit4, "edit(...)");
                        edit4.putBoolean("is_pin_set", true).apply();
                        final VaultPinDialogCallback vaultPinDialogCallback = new VaultPinDialogCallback(this, 2);
                        int startCount = AdsHelper.startCount;
                        BI.D(this, vaultPinDialogCallback);
                    } else {
                        ((VaultPinBinding) getBinding()).titleText.setText((CharSequence) "Not matching");
                    }
                }
            } else {
                // Verify the entered PIN against the stored one
                final SharedPreferences sharedPreferences5 = getSharedPreferences("MyAppPreferences", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "getSharedPreferences(...)");
                sharedPreferences5.edit();
                if (Intrinsics.areEqual(string2, sharedPreferences5.getString("vault_pin_code", ""))) {
                    launchNextScreen();
                } else {
                    final String string3 = getResources().getString(2131952053);
                    ((VaultPinBinding) getBinding()).titleText.setText(string3);
                    final VaultPinBinding binding = (VaultPinBinding) getBinding();
                    binding.titleText.setTextColor(Color.parseColor("#FF0000"));
                }
            }
        }
    }

    public final void launchNextScreen() {
        final VaultPinDialogCallback vaultPinDialogCallback;
        if (isPinQuestionSaved()) {
            vaultPinDialogCallback = new VaultPinDialogCallback(this, 3);
            int startCount = AdsHelper.startCount;
        } else {
            vaultPinDialogCallback = new VaultPinDialogCallback(this, 4);
            int startCount = AdsHelper.startCount;
        }
        BI.D(this, vaultPinDialogCallback);
    }
}
