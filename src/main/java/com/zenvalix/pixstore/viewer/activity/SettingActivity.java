/*
 * Builds the settings screen. createBinding inflates the layout and checks its option rows, icons,
 * guidelines and separators. setupViews then either loads a native ad into the banner container or
 * hides it, according to one stored flag, and sets the post-call switch icon from another.
 * loadData attaches a SettingClickListener to the back icon and to eight option rows, told apart
 * by the integers 0 to 8. A back press goes to AdsHelper.handleBackPress, while the static
 * performDefaultBack gives other code a route to the framework's own back handling.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.listeners.BaseViewerActivity;
import app.listeners.ActivityCallback;
import app.listeners.SettingClickListener;

import ads.AdsHelper;

import app.binding.layout.NativeAdBinding;
import binding.SettingBinding;


import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenvalix.pixstore.viewer.R;

/**
 * Apart from a constant, it holds no fields. Every view it touches comes from getBinding or
 * findViewById, and every setting comes from SharedPreferences.
 */
public final class SettingActivity extends BaseViewerActivity {

    public static final int DEFAULT_FLAG = 0;

    // Runs the default back handling, bypassing this class's override.
    public static void performDefaultBack(SettingActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with a null parent and attachToRoot false, so the returned root is not attached
        // anywhere yet. It becomes the binding root only if every lookup succeeds.
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // missingId holds the ID of the lookup in progress. The first null breaks out of the
        // nested ifs to the throw at the end, which reports that ID.
        int missingId = R.id.consFeedback;
        ConstraintLayout feedbackRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consFeedback);
        // The eight option rows are kept for the binding. The order of these checks decides which
        // missing row is reported when several are absent.
        if (feedbackRow != null) {
            missingId = R.id.consLanguage;
            ConstraintLayout languageRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consLanguage);
            if (languageRow != null) {
                missingId = R.id.consPrivacy;
                ConstraintLayout privacyRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consPrivacy);
                if (privacyRow != null) {
                    missingId = R.id.consPostCall;
                    ConstraintLayout postCallRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consPostCall);
                    if (postCallRow != null) {
                        missingId = R.id.consRate;
                        ConstraintLayout rateRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consRate);
                        if (rateRow != null) {
                            missingId = R.id.consRecycleBin;
                            ConstraintLayout recycleBinRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consRecycleBin);
                            if (recycleBinRow != null) {
                                missingId = R.id.consShare;
                                ConstraintLayout shareRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consShare);
                                if (shareRow != null) {
                                    missingId = R.id.consTerms;
                                    ConstraintLayout termsRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consTerms);
                                    if (termsRow != null) {
                                        missingId = R.id.bannerAdContainer;
                                        // Fetched as a plain View, since only its presence and its
                                        // NativeAdBinding matter here.
                                        View nativeAdView = ViewBindings.findChildViewById(view, R.id.bannerAdContainer);
                                        if (nativeAdView != null) {
                                            // The same container is looked up again by ID in
                                            // setupViews, where the native ad is loaded into it or
                                            // it is hidden.
                                            NativeAdBinding.bind(nativeAdView);
                                            missingId = R.id.ivBack;
                                            // The back icon is kept in the binding because
                                            // loadData attaches the listener with index 0 to it.
                                            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                            if (backIcon != null) {
                                                missingId = R.id.ivFeedback;
                                                // Apart from the post-call switch, none of the icons
                                                // and arrows checked from here are passed to
                                                // SettingBinding. A missing one still aborts with
                                                // its ID.
                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivFeedback)) != null) {
                                                    missingId = R.id.ivLanguage;
                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivLanguage)) != null) {
                                                        missingId = R.id.ivArrowNext1;
                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivArrowNext1)) != null) {
                                                            missingId = R.id.ivArrowNext2;
                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivArrowNext2)) != null) {
                                                                missingId = R.id.ivArrowNext3;
                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivArrowNext3)) != null) {
                                                                    missingId = R.id.ivArrowNext4;
                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivArrowNext4)) != null) {
                                                                        missingId = R.id.ivPostCall;
                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivPostCall)) != null) {
                                                                            missingId = R.id.ivPostCallSwitch;
                                                                            // Kept because setupViews sets its image to match
                                                                            // the stored post-call flag.
                                                                            ImageView postCallSwitch = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPostCallSwitch);
                                                                            if (postCallSwitch != null) {
                                                                                missingId = R.id.ivArrowNext5;
                                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivArrowNext5)) != null) {
                                                                                    missingId = R.id.ivArrowNext6;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivArrowNext6)) != null) {
                                                                                        missingId = R.id.ivPrivacy;
                                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivPrivacy)) != null) {
                                                                                            missingId = R.id.ivRate;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivRate)) != null) {
                                                                                                missingId = R.id.ivShare;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivShare)) != null) {
                                                                                                    missingId = R.id.ivRecycleBin;
                                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivRecycleBin)) != null) {
                                                                                                        missingId = R.id.ivTerms;
                                                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivTerms)) != null) {
                                                                                                            missingId = R.id.ivArrowNext7;
                                                                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivArrowNext7)) != null) {
                                                                                                                missingId = R.id.guidelineLeft;
                                                                                                                // Both guidelines are required to exist but are not
                                                                                                                // kept.
                                                                                                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineLeft)) != null) {
                                                                                                                    // The layout's top element has to be a
                                                                                                                    // ConstraintLayout. Any other type throws
                                                                                                                    // ClassCastException here rather than the
                                                                                                                    // missing-view error.
                                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                    missingId = R.id.guidelineRight;
                                                                                                                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineRight)) != null) {
                                                                                                                        missingId = R.id.rlToolbar;
                                                                                                                        // The toolbar and title only have to exist. This
                                                                                                                        // class never sets the title text, so it stays as
                                                                                                                        // the layout defines it.
                                                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar)) != null) {
                                                                                                                            missingId = R.id.tvTitle;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle)) != null) {
                                                                                                                                missingId = R.id.viewSeparator1;
                                                                                                                                // The seven separators are plain Views, kept in the
                                                                                                                                // binding in numeric order.
                                                                                                                                View separator1 = ViewBindings.findChildViewById(view, R.id.viewSeparator1);
                                                                                                                                if (separator1 != null) {
                                                                                                                                    missingId = R.id.viewSeparator2;
                                                                                                                                    View separator2 = ViewBindings.findChildViewById(view, R.id.viewSeparator2);
                                                                                                                                    if (separator2 != null) {
                                                                                                                                        missingId = R.id.viewSeparator3;
                                                                                                                                        View separator3 = ViewBindings.findChildViewById(view, R.id.viewSeparator3);
                                                                                                                                        if (separator3 != null) {
                                                                                                                                            missingId = R.id.viewSeparator4;
                                                                                                                                            View separator4 = ViewBindings.findChildViewById(view, R.id.viewSeparator4);
                                                                                                                                            if (separator4 != null) {
                                                                                                                                                missingId = R.id.viewSeparator5;
                                                                                                                                                View separator5 = ViewBindings.findChildViewById(view, R.id.viewSeparator5);
                                                                                                                                                if (separator5 != null) {
                                                                                                                                                    missingId = R.id.viewSeparator6;
                                                                                                                                                    View separator6 = ViewBindings.findChildViewById(view, R.id.viewSeparator6);
                                                                                                                                                    if (separator6 != null) {
                                                                                                                                                        missingId = R.id.viewSeparator7;
                                                                                                                                                        View separator7 = ViewBindings.findChildViewById(view, R.id.viewSeparator7);
                                                                                                                                                        if (separator7 != null) {
                                                                                                                                                            // Reached only when every lookup succeeds. The
                                                                                                                                                            // eighteen arguments (root, eight rows, back icon,
                                                                                                                                                            // switch and seven separators) have to stay in the
                                                                                                                                                            // order the SettingBinding constructor expects.
                                                                                                                                                            return new SettingBinding(rootLayout, feedbackRow, languageRow, privacyRow, postCallRow, rateRow, recycleBinRow, shareRow, termsRow, backIcon, postCallSwitch, separator1, separator2, separator3, separator4, separator5, separator6, separator7);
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
        // getResourceName expands the last ID tried into its full resource name. For example, if
        // only viewSeparator7 were missing, all earlier checks pass and the message names that
        // separator.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Makes two independent preference reads: the ad decision first, then the post-call icon. They
     * use different preference files.
     */
    @Override
    public final void setupViews() {
        // The ad flag lives in its own preference file, apart from MyAppPreferences, and defaults
        // to true, so the ad is loaded when the key has never been written.
        boolean showNative = getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_SETTING_NATIVE", true);
        if (showNative) {
            // findViewById searches the activity's window, so the container is found only once the
            // inflated layout has been set as content.
            ViewGroup nativeAdContainer = findViewById(R.id.bannerAdContainer);
            AdsHelper.loadNativeAd(nativeAdContainer,this,false);
        } else {
            // With the flag off, the container is set to GONE, so it takes no space in the layout.
            findViewById(R.id.bannerAdContainer).setVisibility(View.GONE);
        }
        // The post-call flag is read from MyAppPreferences, the same file the recycle bin screen
        // reads its auto-remove flag from.
        SharedPreferences preferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        boolean isPostCall;
        // getBoolean defaults to true for an absent key. It throws ClassCastException when the key
        // was stored as another type, and the catch then rereads it as an int.
        try {
            //noinspection ConstantConditions
            isPostCall = preferences.getBoolean("is_post_call", true);
        } catch (ClassCastException unused) {
            // The int fallback defaults to 1, so a stored 1 turns the switch icon on, and 0 or any
            // other int turns it off.
            isPostCall = preferences.getInt("is_post_call",1) == 1;
        }
        // The icon only reflects the flag; nothing in this method writes it.
        if (isPostCall) {
            ((SettingBinding) getBinding()).ivPostCallSwitch.setImageResource(R.drawable.ic_switch_on);
        } else {
            ((SettingBinding) getBinding()).ivPostCallSwitch.setImageResource(R.drawable.ic_switch_off);
        }
    }

    /**
     * Nine views each get their own SettingClickListener, told apart only by the integer passed
     * with this activity. The integers run from 0 to 8 without gaps, one per view.
     */
    @Override
    public final void loadData() {
        ((SettingBinding) getBinding()).ivBack.setOnClickListener(new SettingClickListener(this,0));
        ((SettingBinding) getBinding()).secondOptionRow.setOnClickListener(new SettingClickListener(this,1));
        ((SettingBinding) getBinding()).sixthOptionRow.setOnClickListener(new SettingClickListener(this,2));
        ((SettingBinding) getBinding()).fourthOptionRow.setOnClickListener(new SettingClickListener(this,3));
        ((SettingBinding) getBinding()).seventhOptionRow.setOnClickListener(new SettingClickListener(this,4));
        ((SettingBinding) getBinding()).fifthOptionRow.setOnClickListener(new SettingClickListener(this,5));
        ((SettingBinding) getBinding()).thirdOptionRow.setOnClickListener(new SettingClickListener(this,6));
        ((SettingBinding) getBinding()).firstOptionRow.setOnClickListener(new SettingClickListener(this,7));
        ((SettingBinding) getBinding()).eighthOptionRow.setOnClickListener(new SettingClickListener(this,8));
    }

    /**
     * Unlike the recycle bin screen, this one has no selection to clear first, so every back press
     * goes straight to AdsHelper.handleBackPress. In this class the framework back is reached only
     * through performDefaultBack.
     */
    @Override
    public final void onBackPressed() {
        AdsHelper.handleBackPress(this, new ActivityCallback(this, 8));
    }

    /**
     * Private, so that only the static performDefaultBack can reach the base onBackPressed and the
     * override above is skipped.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
