/*
 * Shows an image file with a chosen GPU filter applied, offering a fixed list of named filters.
 * setupViews loads a banner or hides its container, reads the image path from the intent and
 * builds the filter list. If the file exists, it starts FilterImageLoadJob on a background IO
 * coroutine with this activity; otherwise the screen closes at once. loadData wires two views to
 * FilterImageClickListener. Back presses go through AdsHelper with a callback, and that callback
 * reaches the default back behaviour through callSuperBackPressed.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import com.zenvalix.pixstore.viewer.R;

import app.adapter.FilterHost;

import ads.AdsHelper;

import app.binding.layout.FilterBinding;

import androidx.viewbinding.ViewBinding;

import app.listeners.ActivityCallback;
import app.listeners.BaseViewerActivity;
import app.listeners.FilterImageClickListener;
import app.listeners.FilterImageLoadJobKt;


import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWeakPixelInclusionFilter;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.model.FilterOptionModel;

import java.io.File;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FilterImageActivity extends BaseViewerActivity implements FilterHost {
   public static final int DEFAULT_FILTER_INDEX = 0;
   /**
    * Built in setupViews in display order, so a position in this list is a filter index. It is
    * null until setupViews has run.
    */
   public List filterModels;
   /**
    * Read from the "img_path" intent extra. If the extra is absent it stays null, and setupViews
    * then finishes the activity.
    */
   public String imagePath;
   public Bitmap bitmap;
   /**
    * Starts at 0, the Java default, which is the "None" entry of filterModels. It is not changed
    * anywhere in this class.
    */
   public int selectedFilterIndex;

   // Scales the decoded image so that it covers the whole screen.
   public final Bitmap loadScaledBitmap(String path) {
      // The larger of the width and height ratios is kept, so neither side ends up smaller than
      // the screen. For a 1080x2400 screen and a 2000x1000 image, the ratios are 0.54 and 2.4, so
      // the scale is 2.4 and the result is 4800x2400.
      try {
         // decodeFile gives null for a missing or undecodable file. The code then skips to the
         // final return null.
         Bitmap source = BitmapFactory.decodeFile(path);
         if (source != null) {
            int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
            int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
            float scale = (float)widthPixels / (float)source.getWidth();
            float heightScale = (float)heightPixels / (float)source.getHeight();
            if (scale < heightScale) {
               scale = heightScale;
            }

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // The same factor is used on both axes, so the aspect ratio is kept. The last argument
            // turns on filtering for smoother scaling.
            return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
         }
      } catch (Exception e) {
         // Any Exception is printed and swallowed, so callers get null rather than an exception.
         e.printStackTrace();
      }

      // Null covers both a failed decode and a caught exception, so callers must check for it.
      return null;
   }

   /**
    * Static bridge that gives callers a way to run the default back-pressed behaviour, which
    * onBackPressed here overrides. It throws if activity is null.
    */
   public static void callSuperBackPressed(FilterImageActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.superOnBackPressed();
   }

   // Binds the layout's views, failing on the first required view that is missing.
   @Override
   public final ViewBinding createBinding() {
      View root = this.getLayoutInflater().inflate(R.layout.activity_filter_image, null, false);
      // missingId always holds the ID currently being checked, so the exception after the chain
      // names the first view that was not found.
      int missingId = R.id.consFooter;
      // The footer, header, toolbar and title are only checked for presence and are not passed
      // into FilterBinding.
      if ((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.consFooter) != null) {
         missingId = R.id.consHeader;
         if ((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.consHeader) != null) {
            missingId = R.id.layout_banner;
            View bannerView = ViewBindings.findChildViewById(root, R.id.layout_banner);
            if (bannerView != null) {
               FrameLayout bannerContainer = (FrameLayout)bannerView;
               missingId = R.id.ivBack;
               ImageView thumbnail = (ImageView)ViewBindings.findChildViewById(root, R.id.ivBack);
               if (thumbnail != null) {
                  missingId = R.id.ivFilter;
                  GPUImageView gpuImageView = (GPUImageView)ViewBindings.findChildViewById(root, R.id.ivFilter);
                  if (gpuImageView != null) {
                     missingId = R.id.tvSave;
                     TextView nameView = (TextView)ViewBindings.findChildViewById(root, R.id.tvSave);
                     if (nameView != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout)root;
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(root, R.id.progressBar);
                        if (progressBar != null) {
                           missingId = R.id.progressPreview;
                           ProgressBar previewProgress = (ProgressBar)ViewBindings.findChildViewById(root, R.id.progressPreview);
                           if (previewProgress != null) {
                              missingId = R.id.rlToolbar;
                              if ((RelativeLayout)ViewBindings.findChildViewById(root, R.id.rlToolbar) != null) {
                                 missingId = R.id.rvEditOptions;
                                 RecyclerView filterList = (RecyclerView)ViewBindings.findChildViewById(root, R.id.rvEditOptions);
                                 if (filterList != null) {
                                    missingId = R.id.tvTitle;
                                    if ((TextView)ViewBindings.findChildViewById(root, R.id.tvTitle) != null) {
                                       // Maps ivBack to thumbnail, ivFilter to the GPUImageView,
                                       // tvSave to nameView, plus both progress bars and the
                                       // filter RecyclerView.
                                       return new FilterBinding(rootLayout, thumbnail, gpuImageView, nameView, progressBar, previewProgress, filterList);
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

      // getResourceName returns the full package:type/name form, which makes the error message
      // specific.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * The same listener class serves both views and tells them apart by its int argument: 0 for the
    * ivBack view, 1 for the tvSave view. It relies on getBinding already holding a FilterBinding.
    */
   @Override
   public final void loadData() {
      ((FilterBinding)this.getBinding()).thumbnail.setOnClickListener(new FilterImageClickListener(this, 0));
      ((FilterBinding)this.getBinding()).nameView.setOnClickListener(new FilterImageClickListener(this, 1));
   }

   /**
    * Does not call super directly. AdsHelper receives an ActivityCallback with code 2 and controls
    * when the screen actually goes back.
    */
   @Override
   public final void onBackPressed() {
      AdsHelper.handleBackPress(this, new ActivityCallback(this, 2));
   }

   @Override
   public final void setupViews() {
      this.getWindow().setStatusBarColor(this.getColor(R.color.editor_status_bar));
      // The key defaults to true, so the banner loads when the flag has never been stored.
      if (this.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_EDIT_FILTER_BANNER", true)) {
         AdsHelper.loadBanner(this);
      } else {
         // Hidden with GONE, so the banner container takes no space.
         this.findViewById(R.id.layout_banner).setVisibility(View.GONE);
      }

      this.imagePath = this.getIntent().getStringExtra("img_path");
      // Entries are label, filter and null. Index 0 is the plain GPUImageFilter, which draws the
      // image unchanged. Filters given a number receive it as a constructor argument; the rest use
      // the library's defaults. Adding or reordering entries shifts every index after the change.
      this.filterModels = CollectionsKt.listOf(new FilterOptionModel[]{new FilterOptionModel("None", new GPUImageFilter(), null), new FilterOptionModel("Sepia", new GPUImageSepiaToneFilter(), null), new FilterOptionModel("Grayscale", new GPUImageGrayscaleFilter(), null), new FilterOptionModel("Invert", new GPUImageColorInvertFilter(), null), new FilterOptionModel("Sharpen", new GPUImageSharpenFilter(2.0F), null), new FilterOptionModel("Brightness", new GPUImageBrightnessFilter(0.2F), null), new FilterOptionModel("Sobel Edge", new GPUImageSobelEdgeDetectionFilter(), null), new FilterOptionModel("Sketch", new GPUImageSketchFilter(), null), new FilterOptionModel("Contrast", new GPUImageContrastFilter(1.5F), null), new FilterOptionModel("Toon", new GPUImageToonFilter(), null), new FilterOptionModel("Emboss", new GPUImageEmbossFilter(), null), new FilterOptionModel("Vignette", new GPUImageVignetteFilter(), null), new FilterOptionModel("Haze", new GPUImageHazeFilter(), null), new FilterOptionModel("Gamma", new GPUImageGammaFilter(2.0F), null), new FilterOptionModel("Saturation", new GPUImageSaturationFilter(1.5F), null), new FilterOptionModel("Exposure", new GPUImageExposureFilter(0.5F), null), new FilterOptionModel("Hue", new GPUImageHueFilter(90.0F), null), new FilterOptionModel("Monochrome", new GPUImageMonochromeFilter(new float[]{0.6F, 0.45F, 0.3F, 1.0F}), null), new FilterOptionModel("Gaussian Blur", new GPUImageGaussianBlurFilter(), null), new FilterOptionModel("Solarize", new GPUImageSolarizeFilter(), null), new FilterOptionModel("Posterize", new GPUImagePosterizeFilter(), null), new FilterOptionModel("Halftone", new GPUImageHalftoneFilter(), null), new FilterOptionModel("Dilation", new GPUImageDilationFilter(), null), new FilterOptionModel("Weak Pixel", new GPUImageWeakPixelInclusionFilter(), null)});
      String path = this.imagePath;
      // Checking both null and file existence here means the background job only starts for a path
      // that pointed to an existing file at launch.
      if (path != null && new File(path).exists()) {
         // Runs in a new scope built on the IO dispatcher. The lambda hands this activity and the
         // continuation to FilterImageLoadJob, so the loading work is done off the main thread.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FilterImageLoadJobKt.FilterImageLoadJob(this, (kotlin.coroutines.Continuation) continuation));
      } else {
         this.finish();
      }
   }

   /**
    * Private path to the base class's back handling, reached from callSuperBackPressed.
    */
   private void superOnBackPressed() {
      super.onBackPressed();
   }
}
