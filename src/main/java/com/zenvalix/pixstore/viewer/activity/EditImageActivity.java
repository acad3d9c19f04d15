package com.zenvalix.pixstore.viewer.activity;

import viewbinding.ViewBinding;

import app.binding.layout.ActivityEditImageBinding;

import app.listeners.BaseViewerActivity;
import app.listeners.EditImageClickListener;
import app.listeners.ToolLaunchHandler;

import ads.AdsHelper;

import views.ViewFinder;

import result.ActivityResultLauncher;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenvalix.pixstore.viewer.R;

import contract.ActivityResultContract;

/**
 * Edit screen. It shows the "img_path" image in a gesture view, with six tool tiles plus back and
 * save.
 */
public final class EditImageActivity extends BaseViewerActivity {
    public static final int DEFAULT_STATE = 0;
    public String imagePath;
    /**
     * Starts equal to imagePath in setupViews. It is a separate field, so it can be replaced while
     * imagePath keeps the value from the intent.
     */
    public String currentImagePath;
    public final ActivityResultLauncher imagePickerLauncher;

    public EditImageActivity() {
        // Registered during construction, before any lifecycle callback runs. The launcher is
        // final, so each instance registers exactly once.
        this.imagePickerLauncher = registerForResult(new ToolLaunchHandler(this, 1), new ActivityResultContract());
    }

    /** Performs the default back navigation for the given screen. */
    public static void finishBackPressed(EditImageActivity activity) {
        // Static bridge to the private callSuperBackPressed, so the framework back navigation can
        // run without re-entering the onBackPressed override below.
        activity.callSuperBackPressed();
    }

    /** Inflates the layout and fails fast when a required view is missing. */
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false; the detached view is handed over inside
        // the binding.
        View rootView = getLayoutInflater().inflate(2131558433, null, false);
        // missingId is set before each lookup, so a null result falls through to the throw naming
        // that view. Keep each assignment directly ahead of its lookup.
        int missingId = 2131361972;
        ConstraintLayout firstToolLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131361972);
        if (firstToolLayout != null) {
            missingId = 2131361976;
            ConstraintLayout secondToolLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131361976);
            if (secondToolLayout != null) {
                missingId = 2131361983;
                ConstraintLayout thirdToolLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131361983);
                if (thirdToolLayout != null) {
                    missingId = 2131361988;
                    ConstraintLayout fourthToolLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131361988);
                    if (fourthToolLayout != null) {
                        missingId = 2131361989;
                        // Presence-only checks. These views are not kept in the binding, but
                        // inflation still fails if the layout lacks any of them.
                        if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131361989) != null) {
                            missingId = 2131361990;
                            if ((ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131361990) != null) {
                                missingId = 2131362016;
                                ConstraintLayout fifthToolLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131362016);
                                if (fifthToolLayout != null) {
                                    missingId = 2131362019;
                                    ConstraintLayout sixthToolLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131362019);
                                    if (sixthToolLayout != null) {
                                        missingId = 2131362026;
                                        View bannerView = ViewFinder.findChildViewById(rootView, 2131362026);
                                        if (bannerView != null) {
                                            FrameLayout bannerLayout = (FrameLayout) bannerView;
                                            missingId = 2131362131;
                                            GestureImageView gestureImageView = (GestureImageView) ViewFinder.findChildViewById(rootView, 2131362131);
                                            if (gestureImageView != null) {
                                                missingId = 2131362195;
                                                if ((ImageView) ViewFinder.findChildViewById(rootView, 2131362195) != null) {
                                                    missingId = 2131362198;
                                                    ImageView backImage = (ImageView) ViewFinder.findChildViewById(rootView, 2131362198);
                                                    if (backImage != null) {
                                                        missingId = 2131362201;
                                                        if ((ImageView) ViewFinder.findChildViewById(rootView, 2131362201) != null) {
                                                            missingId = 2131362209;
                                                            if ((ImageView) ViewFinder.findChildViewById(rootView, 2131362209) != null) {
                                                                missingId = 2131362221;
                                                                if ((ImageView) ViewFinder.findChildViewById(rootView, 2131362221) != null) {
                                                                    missingId = 2131362252;
                                                                    TextView saveText = (TextView) ViewFinder.findChildViewById(rootView, 2131362252);
                                                                    if (saveText != null) {
                                                                        missingId = 2131362260;
                                                                        if ((ImageView) ViewFinder.findChildViewById(rootView, 2131362260) != null) {
                                                                            missingId = 2131362264;
                                                                            if ((ImageView) ViewFinder.findChildViewById(rootView, 2131362264) != null) {
                                                                                // Assumes the layout's top-level view is a
                                                                                // ConstraintLayout; any other type throws
                                                                                // ClassCastException.
                                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                missingId = 2131362476;
                                                                                if ((RelativeLayout) ViewFinder.findChildViewById(rootView, 2131362476)
                                                                                        != null) {
                                                                                    missingId = 2131362618;
                                                                                    if ((TextView) ViewFinder.findChildViewById(rootView, 2131362618) != null) {
                                                                                        missingId = 2131362625;
                                                                                        if ((TextView) ViewFinder.findChildViewById(rootView, 2131362625) != null) {
                                                                                            missingId = 2131362629;
                                                                                            if ((TextView) ViewFinder.findChildViewById(rootView, 2131362629) != null) {
                                                                                                missingId = 2131362641;
                                                                                                if ((TextView) ViewFinder.findChildViewById(rootView, 2131362641) != null) {
                                                                                                missingId = 2131362681;
                                                                                                if ((TextView) ViewFinder.findChildViewById(rootView, 2131362681) != null) {
                                                                                                missingId = 2131362683;
                                                                                                if ((TextView) ViewFinder.findChildViewById(rootView, 2131362683) != null) {
                                                                                                missingId = 2131362687;
                                                                                                if ((TextView) ViewFinder.findChildViewById(rootView, 2131362687) != null) {
                                                                                                // Only ten views are stored. The remaining lookups
                                                                                                // exist solely to fail fast when the layout drifts.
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
        // Reached only after a null lookup. The resource name of missingId turns the bare id into
        // a readable message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The number passed to EditImageClickListener picks the action, so it must stay paired with
     * its view. The numbers don't follow tool order: the third tool gets 2 and the first gets 3.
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
        getWindow().setStatusBarColor(getColor(2131099827));
        // This key is separate from the crop screen's, so each banner is switched on its own. A
        // missing key counts as true; false hides the container with GONE.
        if (getSharedPreferences("myalbum.photo.gallery.vault", 0).getBoolean("KEY_EDIT_BANNER", true)) {
            AdsHelper.loadBanner(this);
        } else {
            findViewById(R.id.layout_banner).setVisibility(View.GONE);
        }
        // Both path fields start from this one extra and are null when it is absent.
        String stringExtra = getIntent().getStringExtra("img_path");
        this.imagePath = stringExtra;
        this.currentImagePath = stringExtra;
        // Loads imagePath. At this point it equals currentImagePath.
        RequestBuilder request = (RequestBuilder) Glide.get(this).J.get(this).load(this.imagePath).i(R.drawable.b_placeholder_bg);
        request.into(((ActivityEditImageBinding) getBinding()).gestureImageView);
    }

    @Override
    public final void onBackPressed() {
        // Never calls super directly. Default back navigation is reached only through the handler
        // passed here, via finishBackPressed.
        AdsHelper.handleBackPress(this, new ToolLaunchHandler(this, 0));
    }

    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
