// Stand-in for Glide's SingleRequest, decoding on the calling thread with Android's decoders.
package com.bumptech.glide.request;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.SizeDeterminer;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads one model into one ImageView. The placeholder shows at once; once the view's size is known
 * the image is decoded, sampled down to about that size, and shown. A file that is not an image is
 * read as a video and its first frame is shown. A newer request for the same view replaces this
 * one; a model that can't be decoded leaves the placeholder.
 */
public final class SingleRequest implements SizeReadyCallback {
    private static final Map<ImageView, SingleRequest> CURRENT = new WeakHashMap<>();

    public final Context context;
    public final Object model;
    public final BaseRequestOptions settings;
    public final ImageView view;
    private final SizeDeterminer sizeResolver;

    public SingleRequest(Context context, Object model, BaseRequestOptions settings, ImageView view) {
        this.context = context;
        this.model = model;
        this.settings = settings;
        this.view = view;
        this.sizeResolver = new SizeDeterminer(view);
    }

    /**
     * Nothing is cached: the disk cache strategy and signature in settings are never read, and
     * every begin decodes again, where Glide checks its memory and disk caches.
     */
    public void begin() {
        SingleRequest previous = CURRENT.put(view, this);
        if (previous != null) {
            previous.sizeResolver.removeCallback(previous);
        }
        if (settings.placeholderId != 0) {
            view.setImageDrawable(loadResource(settings.placeholderId));
        } else {
            view.setImageDrawable(null);
        }
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
            return;
        }
        if (model instanceof Integer) {
            view.setImageDrawable(loadResource((Integer) model));
            return;
        }
        sizeResolver.getSize(this);
    }

    @Override
    public void onSizeReady(int width, int height) {
        if (CURRENT.get(view) != this) {
            return;
        }
        // Decodes on the calling thread, often the UI thread during a pre-draw pass; Glide decodes
        // on background threads and posts the result.
        Bitmap bitmap = decode(width, height);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    private Drawable loadResource(int resourceId) {
        Resources.Theme theme = settings.theme != null ? settings.theme : context.getTheme();
        return context.getResources().getDrawable(resourceId, theme);
    }

    private Uri uri() {
        if (model instanceof Uri) {
            return (Uri) model;
        }
        if (model instanceof File) {
            return Uri.fromFile((File) model);
        }
        if (model instanceof String) {
            String text = (String) model;
            return text.contains("://") ? Uri.parse(text) : Uri.fromFile(new File(text));
        }
        return null;
    }

    private Bitmap decode(int width, int height) {
        Uri uri = uri();
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decodeStream(uri, bounds);
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height);
                return decodeStream(uri, options);
            }
            return videoFrame(uri);
        } catch (Exception e) {
            return null;
        }
    }

    // A stream for file Uris too: a missing file then fails to open, as on Android (Robolectric's
    // native decodeFile would create it).
    private Bitmap decodeStream(Uri uri, BitmapFactory.Options options) throws Exception {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private Bitmap videoFrame(Uri uri) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(context, uri);
            }
            return retriever.getFrameAtTime();
        } finally {
            retriever.release();
        }
    }

    /** Largest power of two that keeps the image at least as big as the target. */
    private static int sampleSize(int imageWidth, int imageHeight, int width, int height) {
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) {
            return 1;
        }
        int sample = 1;
        // Only power-of-two sampling, so the bitmap can stay up to nearly twice the target each
        // way; Glide's Downsampler also scales by density to come closer to the target.
        while (imageWidth / (sample * 2) >= width && imageHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }
}
