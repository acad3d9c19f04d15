/*
 * Builds the vault settings screen. createBinding inflates the layout, checks that each expected
 * child view exists, and wraps four of them in a VaultSettingBinding. loadData attaches click
 * listeners with codes 0, 1 and 2 to the back icon and the two option rows. setupViews either
 * hides the banner frame or asks AdsHelper to load a banner, based on a stored flag. Back presses
 * are handed to AdsHelper with a VaultSettingAction. The static finishBackPress lets callers run
 * the default back handling on an instance, since superOnBackPressed is private.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.listeners.VaultSettingClickListener;
import app.listeners.VaultSettingAction;
import app.listeners.BaseViewerActivity;

import ads.AdsHelper;

import binding.VaultSettingBinding;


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

public final class VaultSettingActivity extends BaseViewerActivity {
    public static final int DEFAULT_VALUE = 0;

    // Runs the default back handling of the given activity.
    public static void finishBackPress(VaultSettingActivity activity) {
        // Throws before any back handling runs if activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Goes through the private wrapper, so this skips the AdsHelper routing in onBackPressed.
        activity.superOnBackPressed();
    }

    /**
     * Looks up the views in a fixed order and stops at the first absent one. Only a layout with
     * every ID present yields a binding.
     */
    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent and not attached, so the returned binding's root is the
        // standalone tree.
        View view = getLayoutInflater().inflate(R.layout.activity_vault_setting, null, false);
        // Holds the ID of the view being looked up, reported if it is missing.
        int missingId = R.id.consChangePin;
        // Each missingId assignment comes before its lookup, so at the throw it names exactly the
        // view that failed.
        ConstraintLayout firstOption = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consChangePin);
        if (firstOption != null) {
            missingId = R.id.consChangeQuestion;
            ConstraintLayout secondOption = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consChangeQuestion);
            if (secondOption != null) {
                missingId = R.id.frame_banner;
                View bannerView = ViewBindings.findChildViewById(view, R.id.frame_banner);
                if (bannerView != null) {
                    FrameLayout bannerFrame = (FrameLayout) bannerView;
                    missingId = R.id.ivBack;
                    ImageView imageButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (imageButton != null) {
                        missingId = R.id.ivArrowNext1;
                        // These views are only checked for presence and are not kept in the
                        // binding.
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivArrowNext1) != null) {
                            missingId = R.id.ivArrowNext2;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivArrowNext2) != null) {
                                missingId = R.id.ivChangePin;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivChangePin) != null) {
                                    missingId = R.id.ivChangeQuestion;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivChangeQuestion) != null) {
                                        missingId = R.id.guidelineLeft;
                                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineLeft) != null) {
                                            // Assumes the inflated layout's root is a
                                            // ConstraintLayout; any other root type would fail
                                            // this cast.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            missingId = R.id.guidelineRight;
                                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineRight) != null) {
                                                missingId = R.id.rlToolbar;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar) != null) {
                                                    missingId = R.id.tvChangePin;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvChangePin) != null) {
                                                        missingId = R.id.tvChangePinDesc;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvChangePinDesc) != null) {
                                                            missingId = R.id.tvChangeQuestion;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvChangeQuestion) != null) {
                                                                missingId = R.id.tvChangeQuestionDesc;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvChangeQuestionDesc) != null) {
                                                                    missingId = R.id.tvTitle;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                                                        // Only the root, both option rows and the back icon
                                                                        // are kept; the banner frame is checked but not
                                                                        // stored.
                                                                        return new VaultSettingBinding(root, firstOption, secondOption, imageButton);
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
        // For example, if ivBack is absent, missingId still holds R.id.ivBack, and the message
        // ends with that ID's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Relies on getBinding returning the object built by createBinding; any other binding type
     * fails the casts.
     */
    @Override
    public void loadData() {
        ((VaultSettingBinding) getBinding()).imageButton.setOnClickListener(new VaultSettingClickListener(this, 0));
        ((VaultSettingBinding) getBinding()).firstOption.setOnClickListener(new VaultSettingClickListener(this, 1));
        ((VaultSettingBinding) getBinding()).secondOption.setOnClickListener(new VaultSettingClickListener(this, 2));
    }

    @Override
    public void setupViews() {
        // The flag defaults to true, so the banner loads until the key is stored as false.
        if (!getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_VAULT_SETTING_BANNER", true)) {
            // Uses findViewById on the activity rather than the binding, which does not keep the
            // banner frame.
            findViewById(R.id.frame_banner).setVisibility(View.GONE);
        } else {
            AdsHelper.loadBanner(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is deferred to AdsHelper together with an action object built with code
        // 0, instead of finishing here.
        AdsHelper.handleBackPress(this, new VaultSettingAction(this, 0));
    }

    /**
     * Exposes the inherited back handling, bypassing this class's override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
