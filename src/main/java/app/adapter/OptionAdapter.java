/*
 * RecyclerView adapter that shows one of three option lists, crop options, filter options or
 * languages; the constructor that is called fixes kind for the adapter's lifetime. getItemCount,
 * onCreateViewHolder and onBindViewHolder each switch on kind, so the layout, holder class and
 * model type always match. selectedPosition is compared with each bound position to style one row
 * as highlighted. Every row gets a ChoiceClickListener built from the adapter, the row position
 * and a code of 1, 2 or 3 that follows the kind. The context supplies Glide requests, colors and
 * drawables.
 */
package app.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.FilterImageActivity;
import com.zenvalix.pixstore.viewer.model.CropOptionModel;
import com.zenvalix.pixstore.viewer.model.FilterOptionModel;
import com.zenvalix.pixstore.viewer.model.LanguageModel;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ObjectKey;
import kotlin.jvm.internal.Intrinsics;

public final class OptionAdapter extends RecyclerView.Adapter {
    // 0: crop options, 1: filter options, 2: languages
    public final int kind;
    public final Context context;
    /**
     * Element type depends on kind: CropOptionModel, FilterOptionModel or LanguageModel, read by
     * casting in onBindViewHolder.
     */
    public final List items;
    /**
     * Position of the highlighted row; it is public and can be changed after construction, and
     * rows are restyled only when they are rebound.
     */
    public int selectedPosition;
    /**
     * Typed as Object so one field can hold whichever listener type the chosen constructor
     * received.
     */
    public final Object listener;

    /**
     * Language list (kind 2); a selectedPosition of -1 leaves every row's highlight styling
     * untouched during binding.
     */
    public OptionAdapter(Context context, List items, int selectedPosition, LanguageOptionListener listener) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    /**
     * All three kinds count rows the same way, by the size of the items list.
     */
    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * viewType is ignored; kind alone picks the layout and the holder class that onBindViewHolder
     * later casts back to.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_crop_option, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new TextItemHolder(view);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View optionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.b_option_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(optionView, "inflate(...)");
                return new OptionViewHolder(optionView);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View languageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.b_single_language_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(languageView, "inflate(...)");
                return new LanguageViewHolder(languageView);
        }
    }

    /**
     * The holder cast in each branch relies on onCreateViewHolder having built that holder type
     * for the same kind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                TextItemHolder cropHolder = (TextItemHolder) holder;
                com.bumptech.glide.RequestManager cropRequests = com.bumptech.glide.Glide.with(this.context);
                Drawable drawable = ((CropOptionModel) this.items.get(position)).icon;
                cropRequests.getClass();
                // Builds a Drawable request by hand, loads the option's icon with disk caching
                // turned off, and shows the placeholder until the icon is drawn into the holder's
                // icon view.
                com.bumptech.glide.RequestBuilder cropRequest = (com.bumptech.glide.RequestBuilder) new com.bumptech.glide.RequestBuilder(cropRequests.glide, cropRequests, Drawable.class, cropRequests.context).load(drawable).apply((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).placeholder(R.drawable.b_placeholder_bg);
                ImageView imageView = cropHolder.icon;
                cropRequest.into(imageView);
                String cropName = ((CropOptionModel) this.items.get(position)).name;
                TextView textView = cropHolder.label;
                textView.setText(cropName);
                int cropSelected = this.selectedPosition;
                View cropContainer = cropHolder.container;
                Context cropContext = this.context;
                // Both branches set background, text color and icon tint, because a recycled row
                // could otherwise keep the highlight from the position it showed before.
                if (position == cropSelected) {
                    cropContainer.setBackground(cropContext.getDrawable(R.drawable.b_crop_option_selected_bg));
                    textView.setTextColor(cropContext.getColor(R.color.b_accent));
                    imageView.setColorFilter(ContextCompat.getColor(cropContext, R.color.b_accent), PorterDuff.Mode.SRC_IN);
                } else {
                    cropContainer.setBackground(null);
                    textView.setTextColor(cropContext.getColor(R.color.b_adaptive_primary));
                    imageView.clearColorFilter();
                }
                // Code 1 goes with crop rows; the listener is attached on every bind, so it always
                // carries the row's current position.
                cropContainer.setOnClickListener(new ChoiceClickListener(this, position, 1));
                return;
            case 1:
                OptionViewHolder filterHolder = (OptionViewHolder) holder;
                // The filter preview is an in-memory bitmap set directly on the view, without
                // going through Glide.
                Bitmap bitmap = ((FilterOptionModel) this.items.get(position)).previewBitmap;
                filterHolder.imageView.setImageBitmap(bitmap);
                String filterName = ((FilterOptionModel) this.items.get(position)).name;
                TextView filterText = filterHolder.textView;
                filterText.setText(filterName);
                int filterSelected = this.selectedPosition;
                View filterContainer = filterHolder.container;
                Context filterContext = this.context;
                if (position == filterSelected) {
                    filterContainer.setBackground(filterContext.getDrawable(R.drawable.b_crop_option_selected_bg));
                    filterText.setTextColor(filterContext.getColor(R.color.b_accent));
                } else {
                    filterContainer.setBackground(null);
                    filterText.setTextColor(filterContext.getColor(R.color.b_adaptive_primary));
                }
                // Code 2 goes with filter rows.
                filterContainer.setOnClickListener(new ChoiceClickListener(this, position, 2));
                return;
            default:
                LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
                String languageTitle = ((LanguageModel) this.items.get(position)).title;
                TextView languageText = languageHolder.textView;
                languageText.setText(languageTitle);
                com.bumptech.glide.RequestManager languageRequests = com.bumptech.glide.Glide.with(this.context);
                Integer thumb = ((LanguageModel) this.items.get(position)).thumb;
                languageRequests.getClass();
                com.bumptech.glide.RequestBuilder languageRequest = new com.bumptech.glide.RequestBuilder(languageRequests.glide, languageRequests, Drawable.class, languageRequests.context);
                // The thumb resource is loaded under the context's theme, so theme-dependent
                // drawables resolve as they would in the UI.
                BaseRequestOptions loaded = languageRequest.load(thumb);
                Context glideContext = languageRequest.context;
                BaseRequestOptions themed = (com.bumptech.glide.RequestBuilder) loaded.theme(glideContext.getTheme());
                ConcurrentHashMap keys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
                String packageName = glideContext.getPackageName();
                ConcurrentHashMap versionKeys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
                // Glide's shared per-package cache holds one version key; it is built on first use
                // and reused afterwards.
                Key versionKey = (Key) versionKeys.get(packageName);
                if (versionKey == null) {
                    PackageInfo info = null;
                    try {
                        info = glideContext.getPackageManager().getPackageInfo(glideContext.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException notFound) {
                        glideContext.getPackageName();
                    }
                    // If the package lookup fails, info stays null and a random UUID replaces the
                    // version, so that key is unique to this process; with versionCode 12 the key
                    // would be ObjectKey("12").
                    String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
                    versionKey = new ObjectKey(version);
                    // putIfAbsent lets two threads race here and still agree on the one key that
                    // was stored first.
                    Key existingKey = (Key) versionKeys.putIfAbsent(packageName, versionKey);
                    if (existingKey != null) {
                        versionKey = existingKey;
                    }
                }
                // Masking with 0x30 keeps only the night-mode bits of uiMode, for example 0x21
                // becomes 0x20, so light and dark themes get different cache signatures.
                int uiMode = glideContext.getResources().getConfiguration().uiMode & 0x30;
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) themed.signature(new AndroidResourceSignature(uiMode, versionKey))).placeholder(R.drawable.ic_english)).into(languageHolder.imageView);
                // With -1 nothing is highlighted and neither the background nor the text color is
                // set here.
                if (this.selectedPosition != -1) {
                    View languageContainer = languageHolder.container;
                    Resources resources = this.context.getResources();
                    if (this.selectedPosition == position) {
                        languageContainer.setBackground(resources.getDrawable(R.drawable.b_full_round_corner_selected_bg));
                        languageText.setTextColor(resources.getColor(R.color.b_white));
                    } else {
                        languageContainer.setBackground(resources.getDrawable(R.drawable.b_full_round_corner_bg));
                        languageText.setTextColor(resources.getColor(R.color.b_adaptive_primary));
                    }
                }
                // Code 3 goes with language rows; this listener is set on the whole item view,
                // while the crop and filter listeners are set on the container.
                languageHolder.itemView.setOnClickListener(new ChoiceClickListener(this, position, 3));
                return;
        }
    }

    /**
     * Crop list (kind 0); selectedPosition is never assigned here, so it starts at Java's default
     * of 0 and the first row is drawn as selected.
     */
    public OptionAdapter(Context context, List items, CropOptionListener listener) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Filter list (kind 1); as with crop, selectedPosition starts at 0, and this is the only
     * constructor that null-checks the items list.
     */
    public OptionAdapter(FilterImageActivity context, List items, FilterImageActivity listener) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "options");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }
}
