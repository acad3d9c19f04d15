/*
 * Editing hub for one image: it checks and binds the edit layout, shows the picture from the
 * "img_path" extra in a GestureImageView through Glide, and wires the back icon, the save text and
 * six tool panels to EditImageClickListener instances. An ActivityResultLauncher registered in the
 * constructor has a ToolLaunchHandler as its callback, which receives the result of any activity
 * started through that launcher. In setupViews, imagePath and currentImagePath both start as the
 * extra's value. Back presses go through AdsHelper with another ToolLaunchHandler, and
 * finishBackPressed reaches the platform default.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.binding.layout.ActivityEditImageBinding;

import app.listeners.BaseViewerActivity;
import app.listeners.EditImageClickListener;
import app.listeners.ToolLaunchHandler;

import ads.AdsHelper;


import androidx.activity.result.ActivityResultLauncher;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenvalix.pixstore.viewer.R;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

/**
 * Keeps the received path and the current path side by side in public fields, next to the launcher
 * used to start tool screens.
 */
public final class EditImageActivity extends BaseViewerActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Path as received from the intent; it is null when the extra is absent, and Glide is then
     * asked to load a null model.
     */
    public String imagePath;
    /**
     * Set to the same value as imagePath in setupViews but held in its own field, apart from the
     * original path.
     */
    public String currentImagePath;
    /**
     * One launcher per activity instance, created during construction and never reassigned.
     */
    public final ActivityResultLauncher toolLauncher;

    public EditImageActivity() {
        // Registering in the constructor meets the platform rule that registerForActivityResult be
        // called before the activity is started; StartActivityForResult hands back the raw result
        // code and Intent, which go to the ToolLaunchHandler built with index 1.
        this.toolLauncher = registerForActivityResult(new ToolLaunchHandler(this, 1), new StartActivityForResult());
    }

    /** Performs the default back navigation for the given screen. */
    public static void finishBackPressed(EditImageActivity activity) {
        // Static route to super.onBackPressed for code that holds only an activity reference,
        // since onBackPressed in this class defers to AdsHelper.
        activity.callSuperBackPressed();
    }

    /** Inflates the layout and fails fast when a required view is missing. */
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root must be a ConstraintLayout for the cast further
        // down.
        View rootView = getLayoutInflater().inflate(R.layout.activity_edit_image, null, false);
        // missingId tracks the view about to be looked up so that the exception names the first
        // absent one; for example, a layout lacking consBrush fails with that id even if later
        // views are also missing.
        int missingId = R.id.consAdjust;
        // The six tool panels are consAdjust, consBrush, consCrop, consFilter, consSticker and
        // consText, held as firstToolLayout through sixthToolLayout in that order.
        ConstraintLayout firstToolLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consAdjust);
        if (firstToolLayout != null) {
            missingId = R.id.consBrush;
            ConstraintLayout secondToolLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consBrush);
            if (secondToolLayout != null) {
                missingId = R.id.consCrop;
                ConstraintLayout thirdToolLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consCrop);
                if (thirdToolLayout != null) {
                    missingId = R.id.consFilter;
                    ConstraintLayout fourthToolLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consFilter);
                    if (fourthToolLayout != null) {
                        missingId = R.id.consFooter;
                        // consFooter and consHeader are required but only checked for presence;
                        // they do not enter the binding.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consFooter) != null) {
                            missingId = R.id.consHeader;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consHeader) != null) {
                                missingId = R.id.consSticker;
                                ConstraintLayout fifthToolLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consSticker);
                                if (fifthToolLayout != null) {
                                    missingId = R.id.consText;
                                    ConstraintLayout sixthToolLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consText);
                                    if (sixthToolLayout != null) {
                                        missingId = R.id.layout_banner;
                                        // The banner container must exist; setupViews hides it by
                                        // id when its flag is off.
                                        View bannerView = ViewBindings.findChildViewById(rootView, R.id.layout_banner);
                                        if (bannerView != null) {
                                            FrameLayout bannerLayout = (FrameLayout) bannerView;
                                            missingId = R.id.gestureImageView;
                                            GestureImageView gestureImageView = (GestureImageView) ViewBindings.findChildViewById(rootView, R.id.gestureImageView);
                                            if (gestureImageView != null) {
                                                missingId = R.id.ivAdjust;
                                                // The tool icons, and later the tool labels and the
                                                // title, are presence checks only; none of them is
                                                // passed into the binding.
                                                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAdjust) != null) {
                                                    missingId = R.id.ivBack;
                                                    ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                                                    if (backImage != null) {
                                                        missingId = R.id.ivBrush;
                                                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBrush) != null) {
                                                            missingId = R.id.ivCrop;
                                                            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCrop) != null) {
                                                                missingId = R.id.ivFilter;
                                                                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFilter) != null) {
                                                                    missingId = R.id.tvSave;
                                                                    TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSave);
                                                                    if (saveText != null) {
                                                                        missingId = R.id.ivSticker;
                                                                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSticker) != null) {
                                                                            missingId = R.id.ivText;
                                                                            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivText) != null) {
                                                                                // Throws ClassCastException if the inflated root is
                                                                                // not a ConstraintLayout.
                                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                missingId = R.id.rlToolbar;
                                                                                // rlToolbar is required but not kept, like the
                                                                                // header and footer.
                                                                                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlToolbar)
                                                                                        != null) {
                                                                                    missingId = R.id.tvAdjust;
                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvAdjust) != null) {
                                                                                        missingId = R.id.tvBrush;
                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvBrush) != null) {
                                                                                            missingId = R.id.tvCrop;
                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvCrop) != null) {
                                                                                                missingId = R.id.tvFilter;
                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvFilter) != null) {
                                                                                                missingId = R.id.tvSticker;
                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvSticker) != null) {
                                                                                                missingId = R.id.tvText;
                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvText) != null) {
                                                                                                missingId = R.id.tvTitle;
                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle) != null) {
                                                                                                // Ten views go in, in this order: the root, the six
                                                                                                // tool panels from consAdjust to consText, the
                                                                                                // gesture image view, the ivBack icon and the tvSave
                                                                                                // text.
                                                                                                return new ActivityEditImageBinding(root, firstToolLayout,
                                                                                                        secondToolLayout, thirdToolLayout, fourthToolLayout,
                                                                                                        fifthToolLayout, sixthToolLayout, gestureImageView,
                                                                                                        backImage, saveText);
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
        // Reached only when a nested check failed; getResourceName turns the id into the
        // "package:type/entry" form for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Indices 0 and 1 go to the back icon and save text; 2 to 7 go to thirdToolLayout,
     * firstToolLayout, fourthToolLayout, fifthToolLayout, secondToolLayout and sixthToolLayout, so
     * index order differs from panel order and each index must stay attached to its own view.
     */
    @Override
    public final void loadData() {
        ((ActivityEditImageBinding) getBinding()).backImage.setOnClickListener(new EditImageClickListener(this, 0));
        ((ActivityEditImageBinding) getBinding()).saveText.setOnClickListener(new EditImageClickListener(this, 1));
        ((ActivityEditImageBinding) getBinding()).thirdToolLayout.setOnClickListener(new EditImageClickListener(this, 2));
        ((ActivityEditImageBinding) getBinding()).firstToolLayout.setOnClickListener(new EditImageClickListener(this, 3));
        ((ActivityEditImageBinding) getBinding()).fourthToolLayout.setOnClickListener(new EditImageClickListener(this, 4));
        ((ActivityEditImageBinding) getBinding()).fifthToolLayout.setOnClickListener(new EditImageClickListener(this, 5));
        ((ActivityEditImageBinding) getBinding()).secondToolLayout.setOnClickListener(new EditImageClickListener(this, 6));
        ((ActivityEditImageBinding) getBinding()).sixthToolLayout.setOnClickListener(new EditImageClickListener(this, 7));
    }

    @Override
    public final void setupViews() {
        getWindow().setStatusBarColor(getColor(R.color.editor_status_bar));
        // Uses the same preferences file as the crop screen, but with its own key; a missing key
        // defaults to true, so the banner loads unless the key was stored as false.
        if (getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_EDIT_BANNER", true)) {
            AdsHelper.loadBanner(this);
        } else {
            // GONE removes the banner container from layout entirely, so it takes no space.
            findViewById(R.id.layout_banner).setVisibility(View.GONE);
        }
        // The extra is read once, and both path fields start from this same value.
        String path = getIntent().getStringExtra("img_path");
        this.imagePath = path;
        this.currentImagePath = path;
        // Glide.get(this).requestManagerRetriever.get(this) yields the activity-scoped
        // RequestManager, so the load follows this activity's lifecycle; the placeholder drawable
        // is shown while the image loads.
        RequestBuilder request = (RequestBuilder) Glide.get(this).requestManagerRetriever.get(this).load(this.imagePath).placeholder(R.drawable.b_placeholder_bg);
        // into starts the load asynchronously and returns right away; the image appears in the
        // gesture view once decoded.
        request.into(((ActivityEditImageBinding) getBinding()).gestureImageView);
    }

    @Override
    public final void onBackPressed() {
        // Back is deferred to AdsHelper with a ToolLaunchHandler built with index 0, the same
        // handler class the launcher uses with index 1.
        AdsHelper.handleBackPress(this, new ToolLaunchHandler(this, 0));
    }

    /**
     * Private wrapper because a super call can only be made from an instance method of this class;
     * finishBackPressed calls through it.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
