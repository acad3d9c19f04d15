/*
 * Drives a four-digit PIN pad for the vault. Digit taps append to pinBuffer, and refreshPinDisplay
 * redraws the four pinDots; once four digits are in, it acts according to fromMode, which is read
 * from the "isFrom" intent extra. In "changePass" mode the entry is checked against the stored
 * "vault_pin_code", and on a match the screen switches itself into "forgetNQu" mode. In
 * "forgetNQu" mode, and in "firstTime" mode while no PIN is set, the first entry is kept in
 * firstPin and a later entry must match it before the PIN and the "is_pin_set" flag are written;
 * with a PIN set, "firstTime" mode checks the entry against the stored one. The fields pinBuffer,
 * firstPin, firstPinCaptured and attemptCount carry state from one entry to the next, and
 * setupViews and loadData rely on the binding built by createBinding.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.listeners.BaseViewerActivity;
import app.listeners.VaultPinPadClickListener;
import app.listeners.VaultPinDialogCallback;

import ads.AdsHelper;

import binding.VaultPinBinding;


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

import com.zenvalix.pixstore.viewer.R;
import kotlin.jvm.internal.Intrinsics;

public final class VaultPinActivity extends BaseViewerActivity {

    public static final int defaultState;
    /**
     * Counts completed four-digit entries in "forgetNQu" and "firstTime" modes; from 2 on, each
     * entry is compared with firstPin, and nothing in this class resets it.
     */
    public int attemptCount;
    /**
     * Digits typed so far, at most four: onDigitPressed appends only while the buffer is shorter
     * than 4, and the mode branches in refreshPinDisplay empty it once it is full.
     */
    public final StringBuilder pinBuffer = new StringBuilder();
    /**
     * Set when the first full entry is stored in firstPin; cleared only when the old PIN matches
     * in "changePass" mode, so that the next entry becomes the new firstPin.
     */
    public boolean firstPinCaptured;
    public String firstPin;
    /**
     * Copied from the "isFrom" extra in setupViews and null if the extra is absent; it changes
     * from "changePass" to "forgetNQu" after a correct old PIN.
     */
    public String fromMode;
    /**
     * Digit slots fetched from tvPin1 to tvPin4 in setupViews; until then every slot is null,
     * which refreshPinDisplay tolerates but updatePinFill does not.
     */
    public final TextView[] pinDots = new TextView[4];

    static {
        defaultState = 0;
    }

    @Override
    public final void setupViews() {
        // The banner flag lives in a separate preferences file from the PIN data, which is kept in
        // "MyAppPreferences"; the banner loads unless the flag was stored as false.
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

        // Changing the PIN asks for the old one first, an existing PIN is asked for, and otherwise
        // a new PIN is to be set; the "forgetNQu" check below overrides this with the set-new-PIN
        // title.
        if (Intrinsics.areEqual(fromMode, "changePass")) {
            String title = getResources().getString(R.string.enter_old_pin);
            ((VaultPinBinding) getBinding()).titleText.setText(title);
        } else if (isPinSet()) {
            String title;
            title = getResources().getString(R.string.enter_pin);
            ((VaultPinBinding) getBinding()).titleText.setText(title);
        } else {
            String title = getResources().getString(R.string.set_new_pin);
            ((VaultPinBinding) getBinding()).titleText.setText(title);
        }

        if (isPinQuestionSaved()) {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.VISIBLE);
        } else {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.GONE);
        }

        if (Intrinsics.areEqual(fromMode, "forgetNQu")) {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.GONE);
            final String title = getResources().getString(R.string.set_new_pin);
            ((VaultPinBinding) getBinding()).titleText.setText(title);
        } else {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.VISIBLE);
        }

        // This last check decides the forgot-PIN link's visibility, whatever the blocks above set:
        // it is shown only when a PIN is set, a security question is saved and the mode is not
        // "forgetNQu".
        if (isPinSet() && isPinQuestionSaved() && (!Intrinsics.areEqual(fromMode, "forgetNQu"))) {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.VISIBLE);
        } else {
            ((VaultPinBinding) getBinding()).forgotPinText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void loadData() {
        // Each listener gets this activity and an integer code: digit keys 1 to 9 use codes 4 to
        // 12 in order, zero uses 1, and codes 0, 2 and 3 go to the back icon, the info icon and
        // the forgot-PIN link.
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
        // Back navigation is handed to AdsHelper with a callback coded 0 instead of finishing here
        // directly.
        VaultPinDialogCallback vaultPinDialogCallback = new VaultPinDialogCallback(this, 0);
        AdsHelper.handleBackPress(this, vaultPinDialogCallback);
    }

    /**
     * Lets code outside this class run the default back handling, since superOnBackPressed is
     * private and the onBackPressed override never reaches super itself.
     */
    public static void backPressedCallback(final VaultPinActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the layout's own root is returned, and it is cast to
        // ConstraintLayout further down.
        final View root = getLayoutInflater().inflate(R.layout.activity_vault_pin, null, false);
        // missingId always holds the ID currently being checked, so when a lookup returns null the
        // exception below names that view. For example, if tvEight is found but tvFive is not, the
        // message carries R.id.tvFive's resource name.
        int missingId = R.id.consPinContainer;
        // Some views are only checked for presence and not kept: the containers, banner, lock
        // logo, guidelines, toolbar, subtitle, tvTitle and the four pin slots. The pin slots are
        // looked up again in setupViews.
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consPinContainer)) != null) {
            missingId = R.id.consPinPad;
            if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consPinPad)) != null) {
                missingId = R.id.layout_banner;
                final View bannerView = ViewBindings.findChildViewById(root, R.id.layout_banner);
                if (bannerView != null) {
                    final FrameLayout bannerContainer = (FrameLayout) bannerView;
                    missingId = R.id.ivBack;
                    ImageView backIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
                    if (backIcon != null) {
                        missingId = R.id.ivInfo;
                        ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivInfo);
                        if (infoIcon != null) {
                            missingId = R.id.ivLockLogo;
                            if (((ImageView) ViewBindings.findChildViewById(root, R.id.ivLockLogo)) != null) {
                                missingId = R.id.guidelineLeft;
                                if (((Guideline) ViewBindings.findChildViewById(root, R.id.guidelineLeft)) != null) {
                                    final ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    missingId = R.id.guidelineRight;
                                    if (((Guideline) ViewBindings.findChildViewById(root, R.id.guidelineRight)) != null) {
                                        missingId = R.id.rlToolbar;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlToolbar)) != null) {
                                            missingId = R.id.tvDescription;
                                            // The binding's titleText is the tvDescription view,
                                            // not tvTitle.
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.tvDescription);
                                            if (titleText != null) {
                                                missingId = R.id.tvSubtitle;
                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.tvSubtitle)) != null) {
                                                    missingId = R.id.tvEight;
                                                    TextView keyEight = (TextView) ViewBindings.findChildViewById(root, R.id.tvEight);
                                                    if (keyEight != null) {
                                                        missingId = R.id.tvFive;
                                                        TextView keyFive = (TextView) ViewBindings.findChildViewById(root, R.id.tvFive);
                                                        if (keyFive != null) {
                                                            missingId = R.id.tvForgotPin;
                                                            TextView forgotPinText = (TextView) ViewBindings.findChildViewById(root, R.id.tvForgotPin);
                                                            if (forgotPinText != null) {
                                                                missingId = R.id.tvFour;
                                                                TextView keyFour = (TextView) ViewBindings.findChildViewById(root, R.id.tvFour);
                                                                if (keyFour != null) {
                                                                    missingId = R.id.tvNine;
                                                                    TextView keyNine = (TextView) ViewBindings.findChildViewById(root, R.id.tvNine);
                                                                    if (keyNine != null) {
                                                                        missingId = R.id.tvOne;
                                                                        TextView keyOne = (TextView) ViewBindings.findChildViewById(root, R.id.tvOne);
                                                                        if (keyOne != null) {
                                                                            missingId = R.id.tvPin1;
                                                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tvPin1)) != null) {
                                                                                missingId = R.id.tvPin2;
                                                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.tvPin2)) != null) {
                                                                                    missingId = R.id.tvPin3;
                                                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tvPin3)) != null) {
                                                                                        missingId = R.id.tvPin4;
                                                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tvPin4)) != null) {
                                                                                            missingId = R.id.tvSeven;
                                                                                            TextView keySeven = (TextView) ViewBindings.findChildViewById(root, R.id.tvSeven);
                                                                                            if (keySeven != null) {
                                                                                                missingId = R.id.tvSix;
                                                                                                TextView keySix = (TextView) ViewBindings.findChildViewById(root, R.id.tvSix);
                                                                                                if (keySix != null) {
                                                                                                    missingId = R.id.tvThree;
                                                                                                    TextView keyThree = (TextView) ViewBindings.findChildViewById(root, R.id.tvThree);
                                                                                                    if (keyThree != null) {
                                                                                                        missingId = R.id.tvTitle;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tvTitle)) != null) {
                                                                                                            missingId = R.id.tvTwo;
                                                                                                            TextView keyTwo = (TextView) ViewBindings.findChildViewById(root, R.id.tvTwo);
                                                                                                            if (keyTwo != null) {
                                                                                                                missingId = R.id.tvZero;
                                                                                                                TextView keyZero = (TextView) ViewBindings.findChildViewById(root, R.id.tvZero);
                                                                                                                if (keyZero != null) {
                                                                                                                    // Reached only when every required view exists; the
                                                                                                                    // views are checked in the same order as the
                                                                                                                    // missingId assignments.
                                                                                                                    return new VaultPinBinding(rootLayout, backIcon, infoIcon, titleText, keyEight, keyFive, forgotPinText, keyFour, keyNine, keyOne, keySeven, keySix, keyThree, keyTwo, keyZero);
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
        // getResourceName gives the full package:type/entry name of the first view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public final void onDigitPressed(final String digit) {
        // Digits past the fourth are dropped and refreshPinDisplay is skipped for them;
        // updatePinFill still runs.
        if (pinBuffer.length() < 4) {
            pinBuffer.append(digit);
            refreshPinDisplay();
        }
        // Runs after refreshPinDisplay, which resets every dot background whenever fewer than four
        // digits remain, so the fill is reapplied on top. If a mode branch emptied the buffer on
        // the fourth digit, the length here is 0 and the dots stay empty; for example, "123" plus
        // "4" in "forgetNQu" mode ends with no filled dots.
        updatePinFill();
    }

    /**
     * Reads the "is_pin_set" flag from "MyAppPreferences"; it is false when the flag is absent.
     */
    public final boolean isPinSet() {
        final SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
        boolean pinSet;
        // If the value was stored as an int, getBoolean throws ClassCastException; the fallback
        // then counts only 1 as true, so 0 or 2 both read as not set.
        try {
            pinSet = sharedPreferences.getBoolean("is_pin_set", false);
        } catch (ClassCastException e) {
            // The flag may have been stored as an int
            pinSet = sharedPreferences.getInt("is_pin_set", 0) == 1;
        }
        return pinSet;
    }

    /**
     * Same lookup as isPinSet but for the "is_pin_qu" flag, including the int fallback in which
     * only 1 counts as saved.
     */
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

    /**
     * For a buffer of n digits, with n from 1 to 4, gives the first n dots the filled background;
     * for example, length 3 fills pinDots[0] through pinDots[2]. Length 0 returns without touching
     * anything, leaving what refreshPinDisplay set. Each slot used must be non-null or
     * checkNotNull throws, so setupViews must have run first.
     */
    public final void updatePinFill() {
        View lastDot;
        switch (pinBuffer.length()) {
            case 1: {
                lastDot = pinDots[0];
                break;
            }
            case 2: {
                final View firstDot = pinDots[0];
                Intrinsics.checkNotNull(firstDot);
                firstDot.setBackground(getDrawable(R.drawable.ic_pin_fill));
                lastDot = pinDots[1];
                break;
            }
            case 3: {
                final View firstDot = pinDots[0];
                Intrinsics.checkNotNull(firstDot);
                firstDot.setBackground(getDrawable(R.drawable.ic_pin_fill));
                final View secondDot = pinDots[1];
                Intrinsics.checkNotNull(secondDot);
                secondDot.setBackground(getDrawable(R.drawable.ic_pin_fill));
                lastDot = pinDots[2];
                break;
            }
            case 4: {
                final View firstDot = pinDots[0];
                Intrinsics.checkNotNull(firstDot);
                firstDot.setBackground(getDrawable(R.drawable.ic_pin_fill));
                final View secondDot = pinDots[1];
                Intrinsics.checkNotNull(secondDot);
                secondDot.setBackground(getDrawable(R.drawable.ic_pin_fill));
                final View thirdDot = pinDots[2];
                Intrinsics.checkNotNull(thirdDot);
                thirdDot.setBackground(getDrawable(R.drawable.ic_pin_fill));
                lastDot = pinDots[3];
                break;
            }
            default: {
                return;
            }
        }
        Intrinsics.checkNotNull(lastDot);
        lastDot.setBackground(getDrawable(R.drawable.ic_pin_fill));
    }

    /**
     * Writes each buffered digit into its slot and blanks the rest. For every blank slot it also
     * resets all four backgrounds to the empty drawable, so any length below 4 clears the fill
     * (which updatePinFill then reapplies), while a full buffer keeps it.
     */
    public final void refreshPinDisplay() {
        for (int i = 0; i < 4; ++i) {
            final int length = pinBuffer.length();
            if (i < length) {
                final TextView dot = pinDots[i];
                if (dot != null) {
                    dot.setText(String.valueOf(pinBuffer.charAt(i)));
                }
            } else {
                final TextView dot = pinDots[i];
                if (dot != null) {
                    dot.setText("");
                }
                final TextView firstDot = pinDots[0];
                if (firstDot != null) {
                    firstDot.setBackground(getResources().getDrawable(R.drawable.ic_pin));
                }
                final TextView secondDot = pinDots[1];
                if (secondDot != null) {
                    secondDot.setBackground(getResources().getDrawable(R.drawable.ic_pin));
                }
                final TextView thirdDot = pinDots[2];
                if (thirdDot != null) {
                    thirdDot.setBackground(getResources().getDrawable(R.drawable.ic_pin));
                }
                final TextView fourthDot = pinDots[3];
                if (fourthDot != null) {
                    fourthDot.setBackground(getResources().getDrawable(R.drawable.ic_pin));
                }
            }
        }
        // Everything below runs only for a complete four-digit entry. Each mode branch empties the
        // buffer and calls this method again, and that call stops here after clearing the slots.
        if (pinBuffer.length() != 4) {
            return;
        }
        // The first full entry of the screen, or of the new-PIN phase after "changePass", becomes
        // the reference for confirmation; later entries do not replace it.
        if (!firstPinCaptured) {
            firstPinCaptured = true;
            firstPin = pinBuffer.toString();
        }
        // With no stored PIN the next entry is a confirmation; the "changePass" and mismatch paths
        // below can overwrite this title.
        if (!isPinSet()) {
            final String title = getResources().getString(R.string.confirm_pin);
            ((VaultPinBinding) getBinding()).titleText.setText(title);
        }
        final String enteredPin = pinBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(enteredPin, "toString(...)");
        // A PIN change first takes the old PIN; once it matches, the new one is set twice, as after
        // a forgotten PIN.
        if (Intrinsics.areEqual(fromMode, "changePass")) {
            // The buffer is emptied and redrawn before the comparison, so the entered value
            // survives only in enteredPin.
            pinBuffer.setLength(0);
            refreshPinDisplay();
            // Compared with the stored "vault_pin_code", which reads as "" when absent. On a match
            // the mode becomes "forgetNQu" and firstPinCaptured is cleared, so the next two
            // entries set and confirm the new PIN. attemptCount is still 0 at this point, since
            // this branch never increments it.
            if (Intrinsics.areEqual(enteredPin, getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).getString("vault_pin_code", ""))) {
                fromMode = "forgetNQu";
                firstPinCaptured = false;
                ((VaultPinBinding) getBinding()).titleText.setText(getResources().getString(R.string.set_new_pin));
            } else {
                ((VaultPinBinding) getBinding()).titleText.setText(getResources().getString(R.string.wrong_pin));
            }
            // Returning here keeps the "forgetNQu" branch below from treating the old PIN as the
            // first new entry, now that fromMode has changed.
            return;
        }
        if (Intrinsics.areEqual(fromMode, "forgetNQu")) {
            pinBuffer.setLength(0);
            refreshPinDisplay();
            // Trace: the first new entry makes attemptCount 1 and only sets firstPin; the second
            // makes it 2 and is compared. On a mismatch firstPin stays, so every later entry is
            // compared with that first one until one matches.
            if (++attemptCount >= 2) {
                if (Intrinsics.areEqual(firstPin, enteredPin)) {
                    final SharedPreferences pinPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(pinPreferences, "getSharedPreferences(...)");
                    final SharedPreferences.Editor pinEditor = pinPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(pinEditor, "edit(...)");
                    // Stores the new PIN and then sets "is_pin_set" to true, each with its own
                    // asynchronous apply, before moving to the next screen.
                    pinEditor.putString("vault_pin_code", enteredPin).apply();
                    final SharedPreferences flagPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(flagPreferences, "getSharedPreferences(...)");
                    final SharedPreferences.Editor flagEditor = flagPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(flagEditor, "edit(...)");
                    flagEditor.putBoolean("is_pin_set", true).apply();
                    launchNextScreen();
                } else {
                    ((VaultPinBinding) getBinding()).titleText.setText("Not matching");
                }
            }
        }
        // There is no return above, so this check also runs after the "forgetNQu" branch; it
        // matches only when the mode is "firstTime".
        if (Intrinsics.areEqual(fromMode, "firstTime")) {
            pinBuffer.setLength(0);
            refreshPinDisplay();
            // Counted for both setting up and unlocking, though only the setup path below reads
            // it.
            ++attemptCount;
            if (!isPinSet()) {
                // Setup path: entry 1 only becomes firstPin, and entry 2 onward is compared with
                // it. For example, 1234 then 1243 shows "Not matching", and a third entry of 1234
                // saves the PIN.
                if (attemptCount >= 2) {
                    if (Intrinsics.areEqual(firstPin, enteredPin)) {
                        final SharedPreferences pinPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(pinPreferences, "getSharedPreferences(...)");
                        final SharedPreferences.Editor pinEditor = pinPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(pinEditor, "edit(...)");
                        pinEditor.putString("vault_pin_code", enteredPin).apply();
                        final SharedPreferences flagPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(flagPreferences, "getSharedPreferences(...)");
                        final SharedPreferences.Editor flagEditor = flagPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(flagEditor, "edit(...)");
                        flagEditor.putBoolean("is_pin_set", true).apply();
                        // After saving, the interstitial is shown with callback code 2 directly
                        // rather than through launchNextScreen.
                        final VaultPinDialogCallback vaultPinDialogCallback = new VaultPinDialogCallback(this, 2);
                        AdsHelper.showInterstitialFrom(this, vaultPinDialogCallback);
                    } else {
                        ((VaultPinBinding) getBinding()).titleText.setText("Not matching");
                    }
                }
            } else {
                // Verify the entered PIN against the stored one
                final SharedPreferences preferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                preferences.edit();
                // Unlock path: the entry is checked against the stored PIN; an absent value reads
                // as "", which a four-digit entry never equals.
                if (Intrinsics.areEqual(enteredPin, preferences.getString("vault_pin_code", ""))) {
                    launchNextScreen();
                } else {
                    final String wrongPin = getResources().getString(R.string.wrong_pin);
                    ((VaultPinBinding) getBinding()).titleText.setText(wrongPin);
                    final VaultPinBinding binding = (VaultPinBinding) getBinding();
                    // The wrong-PIN title is also turned red.
                    binding.titleText.setTextColor(Color.parseColor("#FF0000"));
                }
            }
        }
    }

    /**
     * The callback code passed with the interstitial depends on whether a security question is
     * saved: 3 if it is, 4 if not.
     */
    public final void launchNextScreen() {
        final VaultPinDialogCallback vaultPinDialogCallback;
        if (isPinQuestionSaved()) {
            vaultPinDialogCallback = new VaultPinDialogCallback(this, 3);
        } else {
            vaultPinDialogCallback = new VaultPinDialogCallback(this, 4);
        }
        AdsHelper.showInterstitialFrom(this, vaultPinDialogCallback);
    }
}
