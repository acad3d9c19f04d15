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
import android.content.Context;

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
        final SharedPreferences preferences = getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE);
        if (preferences.getBoolean("KEY_VAULT_PIN_BANNER", true)) {
            AdsHelper.loadBanner(this);
        } else {
            findViewById(R.id.layout_banner).setVisibility(View.GONE);
        }

        pinDots[0] = findViewById(R.id.tvPin1);
        pinDots[1] = findViewById(R.id.tvPin2);
        pinDots[2] = findViewById(R.id.tvPin3);
        pinDots[3] = findViewById(R.id.tvPin4);

        fromMode = getIntent().getStringExtra("isFrom");

        if (Intrinsics.areEqual(fromMode, "changePass")) {
            String string = getResources().getString(R.string.enter_old_pin);
            ((VaultPinBinding) getBinding()).titleText.setText(string);
        } else if (isPinSet()) {
            String string2;
            string2 = getResources().getString(R.string.enter_pin);
            ((VaultPinBinding) getBinding()).titleText.setText(string2);
        } else {
            String string3 = getResources().getString(R.string.set_new_pin);
            ((VaultPinBinding) getBinding()).titleText.setText(string3);
        }

        if (isPinQuestionSaved()) {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.VISIBLE);
        } else {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.GONE);
        }

        if (Intrinsics.areEqual(fromMode, "forgetNQu")) {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.GONE);
            final String string5 = getResources().getString(R.string.set_new_pin);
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
        final View inflate = getLayoutInflater().inflate(R.layout.activity_vault_pin, null, false);
        int n = R.id.consPinContainer;
        if (((ConstraintLayout) f_2.d(inflate, R.id.consPinContainer)) != null) {
            n = R.id.consPinPad;
            if (((ConstraintLayout) f_2.d(inflate, R.id.consPinPad)) != null) {
                n = R.id.layout_banner;
                final View d = f_2.d(inflate, R.id.layout_banner);
                if (d != null) {
                    final FrameLayout frameLayout = (FrameLayout) d;
                    n = R.id.ivBack;
                    ImageView imageView = (ImageView) f_2.d(inflate, R.id.ivBack);
                    if (imageView != null) {
                        n = R.id.ivInfo;
                        ImageView imageView2 = (ImageView) f_2.d(inflate, R.id.ivInfo);
                        if (imageView2 != null) {
                            n = R.id.ivLockLogo;
                            if (((ImageView) f_2.d(inflate, R.id.ivLockLogo)) != null) {
                                n = R.id.guidelineLeft;
                                if (((Guideline) f_2.d(inflate, R.id.guidelineLeft)) != null) {
                                    final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    n = R.id.guidelineRight;
                                    if (((Guideline) f_2.d(inflate, R.id.guidelineRight)) != null) {
                                        n = R.id.rlToolbar;
                                        if (((RelativeLayout) f_2.d(inflate, R.id.rlToolbar)) != null) {
                                            n = R.id.tvDescription;
                                            TextView textView = (TextView) f_2.d(inflate, R.id.tvDescription);
                                            if (textView != null) {
                                                n = R.id.tvSubtitle;
                                                if (((TextView) f_2.d(inflate, R.id.tvSubtitle)) != null) {
                                                    n = R.id.tvEight;
                                                    TextView textView2 = (TextView) f_2.d(inflate, R.id.tvEight);
                                                    if (textView2 != null) {
                                                        n = R.id.tvFive;
                                                        TextView textView3 = (TextView) f_2.d(inflate, R.id.tvFive);
                                                        if (textView3 != null) {
                                                            n = R.id.tvForgotPin;
                                                            TextView textView4 = (TextView) f_2.d(inflate, R.id.tvForgotPin);
                                                            if (textView4 != null) {
                                                                n = R.id.tvFour;
                                                                TextView textView5 = (TextView) f_2.d(inflate, R.id.tvFour);
                                                                if (textView5 != null) {
                                                                    n = R.id.tvNine;
                                                                    TextView textView6 = (TextView) f_2.d(inflate, R.id.tvNine);
                                                                    if (textView6 != null) {
                                                                        n = R.id.tvOne;
                                                                        TextView textView7 = (TextView) f_2.d(inflate, R.id.tvOne);
                                                                        if (textView7 != null) {
                                                                            n = R.id.tvPin1;
                                                                            if (((TextView) f_2.d(inflate, R.id.tvPin1)) != null) {
                                                                                n = R.id.tvPin2;
                                                                                if (((TextView) f_2.d(inflate, R.id.tvPin2)) != null) {
                                                                                    n = R.id.tvPin3;
                                                                                    if (((TextView) f_2.d(inflate, R.id.tvPin3)) != null) {
                                                                                        n = R.id.tvPin4;
                                                                                        if (((TextView) f_2.d(inflate, R.id.tvPin4)) != null) {
                                                                                            n = R.id.tvSeven;
                                                                                            TextView textView8 = (TextView) f_2.d(inflate, R.id.tvSeven);
                                                                                            if (textView8 != null) {
                                                                                                n = R.id.tvSix;
                                                                                                TextView textView9 = (TextView) f_2.d(inflate, R.id.tvSix);
                                                                                                if (textView9 != null) {
                                                                                                    n = R.id.tvThree;
                                                                                                    TextView textView10 = (TextView) f_2.d(inflate, R.id.tvThree);
                                                                                                    if (textView10 != null) {
                                                                                                        n = R.id.tvTitle;
                                                                                                        if (((TextView) f_2.d(inflate, R.id.tvTitle)) != null) {
                                                                                                            n = R.id.tvTwo;
                                                                                                            TextView textView11 = (TextView) f_2.d(inflate, R.id.tvTwo);
                                                                                                            if (textView11 != null) {
                                                                                                                n = R.id.tvZero;
                                                                                                                TextView textView12 = (TextView) f_2.d(inflate, R.id.tvZero);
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
        final SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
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
        final SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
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
            final String string = getResources().getString(R.string.confirm_pin);
            ((VaultPinBinding) getBinding()).titleText.setText(string);
        }
        final String string2 = pinBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        // A PIN change first takes the old PIN; once it matches, the new one is set twice, as after
        // a forgotten PIN.
        if (Intrinsics.areEqual(fromMode, "changePass")) {
            pinBuffer.setLength(0);
            refreshPinDisplay();
            if (Intrinsics.areEqual(string2, getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).getString("vault_pin_code", ""))) {
                fromMode = "forgetNQu";
                firstPinCaptured = false;
                ((VaultPinBinding) getBinding()).titleText.setText(getResources().getString(R.string.set_new_pin));
            } else {
                ((VaultPinBinding) getBinding()).titleText.setText(getResources().getString(R.string.wrong_pin));
            }
            return;
        }
        if (Intrinsics.areEqual(fromMode, "forgetNQu")) {
            pinBuffer.setLength(0);
            refreshPinDisplay();
            if (++attemptCount >= 2) {
                if (Intrinsics.areEqual(firstPin, string2)) {
                    final SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    edit.putString("vault_pin_code", string2).apply();
                    final SharedPreferences sharedPreferences2 = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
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
                        final SharedPreferences sharedPreferences3 = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                        final SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                        Intrinsics.checkNotNullExpressionValue(edit3, "edit(...)");
                        edit3.putString("vault_pin_code", string2).apply();
                        final SharedPreferences sharedPreferences4 = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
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
                final SharedPreferences sharedPreferences5 = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "getSharedPreferences(...)");
                sharedPreferences5.edit();
                if (Intrinsics.areEqual(string2, sharedPreferences5.getString("vault_pin_code", ""))) {
                    launchNextScreen();
                } else {
                    final String string3 = getResources().getString(R.string.wrong_pin);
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
