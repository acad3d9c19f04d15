/*
 * Shows photos and videos in a full-screen pager and acts on the current item: opening it with
 * another app, offering it through an ATTACH_DATA chooser, editing its name in a dialog, showing
 * its favourite state, and hiding or showing the top and bottom bars. setupViews creates the
 * adapter, moves the pager to the imgPosition extra and then calls loadMedia. loadMedia fills the
 * adapter from a single content URI on the intent, or else observes one of the view model's
 * LiveData lists, chosen by the isFrom extra. Every action reads adapter.items at the shared
 * position index, so the adapter must exist before any of them runs. Back presses go through
 * AdsHelper first, and performBack reaches the platform back behaviour.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import app.task.BackgroundTask;

import app.listeners.ActivityResultHandler;
import app.listeners.BaseViewerActivity;
import app.listeners.DismissDialogClickListener;
import app.listeners.DispatchingObserver;
import app.listeners.MediaListUpdater;
import app.listeners.PreviewMediaMenuListener;
import app.listeners.SortOrRenameClickListener;
import app.listeners.ViewModelFactoryProvider;

import app.adapter.PreviewAdapter;
import app.adapter.PreviewListener;

import app.binding.layout.InputDialogBinding;
import app.binding.layout.MediaBinding;

import androidx.viewbinding.ViewBinding;


import com.zenvalix.pixstore.viewer.dbstore.FavoriteDao;

import app.viewmodel.MediaViewModel;

import app.media.util.MediaUtils;

import ads.AdsHelper;


import pager.PageChangeListener;



import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.activity.ActivityViewModelProducer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import com.zenvalix.pixstore.viewer.model.MediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;

/**
 * Implements PreviewListener so the adapter, which setupViews builds with this activity as its
 * listener, can call back into it.
 */
public final class PreviewPhotoVideoActivity extends BaseViewerActivity implements PreviewListener {
    /**
     * Origin of the list, taken from the isFrom extra. loadMedia branches on vault, photo and fav,
     * overwrites the value with Browser for a content URI, and treats null or any other value as
     * an album.
     */
    public String source;
    /**
     * Index into adapter.items of the item the actions work on. In this class it is set only from
     * the imgPosition extra, with a default of 0. showNameDialog, openMedia and shareMedia index
     * with it unchecked; updateFavIcon checks it and finishes the activity when it is out of
     * range.
     */
    public int position;
    public int savedPosition;
    /**
     * True from scheduleHideControls until cancelHideControls. It keeps a second schedule from
     * posting another task, and it makes onMediaClick cancel the pending hide.
     */
    public boolean hideScheduled;
    /**
     * Records what onMediaClick last showed. scheduleHideControls and cancelHideControls change
     * bar visibility without updating it.
     */
    public boolean barsHidden;
    /**
     * Set once in setupViews as position plus one, so imgPosition 4 gives 5; nothing in this class
     * changes it afterwards.
     */
    public int nextPosition;
    /**
     * Created anew by each scheduleHideControls call that finds no hide pending. It stays null
     * until then, which is why cancelHideControls checks it before removing the task.
     */
    public Handler hideHandler;
    /**
     * The task posted to hideHandler, kept so cancelHideControls can remove exactly that callback.
     */
    public BackgroundTask hideRunnable;
    public PreviewAdapter adapter;
    /**
     * Obtained in setupViews from DBRoom; updateFavIcon queries it with the current item's file
     * path.
     */
    public FavoriteDao favDao;
    public static final int INITIAL_INDEX = 0;
    /**
     * The view model is created or fetched on the first getValue, reached through getViewModel,
     * not when this field is initialised.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(MediaViewModel.class),
        new ActivityViewModelProducer(this, 15),
        new ActivityViewModelProducer(this, 14),
        new ViewModelFactoryProvider(this, 5)
    );

    /**
     * Filled only by the content-URI path of loadMedia, with at most one item, and then handed to
     * the adapter.
     */
    public final ArrayList items = new ArrayList();
    public final ActivityResultLauncher resultLauncher;

    public PreviewPhotoVideoActivity() {
        StartActivityForResult contract = new StartActivityForResult();
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // happens in the constructor; ActivityResultHandler receives results of launches made
        // through resultLauncher.
        resultLauncher = registerForActivityResult(new ActivityResultHandler(this), contract);
    }

    /**
     * Static way to the platform back behaviour: superOnBackPressed skips this class's
     * onBackPressed, so AdsHelper.handleBackPress is not entered again.
     */
    public static void performBack(PreviewPhotoVideoActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.superOnBackPressed();
    }

    @Override
    public final ViewBinding createBinding() {
        // Every view below is required. missingId always holds the ID being checked, so when a
        // lookup returns null the exception names exactly that first missing view. Keep each
        // missingId assignment paired with its lookup.
        View view = getLayoutInflater().inflate(R.layout.activity_preview_photo_video, null, false);
        int missingId = R.id.consFooter;
        ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consFooter);
        if (bottomBar != null) {
            missingId = R.id.consHeader;
            ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consHeader);
            if (topBar != null) {
                missingId = R.id.layout_banner;
                View banner = ViewBindings.findChildViewById(view, R.id.layout_banner);
                if (banner != null) {
                    // Unchecked cast, so a layout_banner view of another type throws
                    // ClassCastException instead of the missing-view exception.
                    FrameLayout bannerFrame = (FrameLayout) banner;
                    missingId = R.id.ivBack;
                    ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (backButton != null) {
                        missingId = R.id.ivEdit;
                        ImageView editButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEdit);
                        if (editButton != null) {
                            missingId = R.id.ivNext;
                            ImageView nextButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNext);
                            if (nextButton != null) {
                                missingId = R.id.ivFavorite;
                                ImageView favIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFavorite);
                                if (favIcon != null) {
                                    missingId = R.id.ivMore;
                                    ImageView moreButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMore);
                                    if (moreButton != null) {
                                        missingId = R.id.ivLock;
                                        ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLock);
                                        if (lockIcon != null) {
                                            missingId = R.id.ivMoreTab;
                                            ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMoreTab);
                                            if (deleteButton != null) {
                                                missingId = R.id.ivShare;
                                                ImageView shareButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShare);
                                                if (shareButton != null) {
                                                    // The root is cast without a check, so the layout's
                                                    // root must be a ConstraintLayout.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    missingId = R.id.rlToolbar;
                                                    // rlToolbar is only checked for presence and is not
                                                    // passed to MediaBinding.
                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar) != null) {
                                                        missingId = R.id.tvTitle;
                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                        if (titleText != null) {
                                                            missingId = R.id.viewPagerMedia;
                                                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerMedia);
                                                            if (pager != null) {
                                                                return new MediaBinding(root, bottomBar, topBar, backButton,
                                                                        editButton, nextButton, favIcon, moreButton, lockIcon,
                                                                        deleteButton, shareButton, titleText, pager);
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
        // getResourceName returns the package-qualified form, package:id/name, so the message
        // carries the full name of the absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // Each of the eight buttons gets its own listener instance, and the codes 0 to 7 are used
        // once each. A new button needs a code that PreviewMediaMenuListener handles. The title
        // view gets no listener.
        MediaBinding binding = (MediaBinding) getBinding();
        binding.backButton.setOnClickListener(new PreviewMediaMenuListener(this, 0));
        binding.shareButton.setOnClickListener(new PreviewMediaMenuListener(this, 1));
        binding.editButton.setOnClickListener(new PreviewMediaMenuListener(this, 6));
        binding.moreButton.setOnClickListener(new PreviewMediaMenuListener(this, 4));
        binding.deleteButton.setOnClickListener(new PreviewMediaMenuListener(this, 2));
        binding.lockIcon.setOnClickListener(new PreviewMediaMenuListener(this, 5));
        binding.nextButton.setOnClickListener(new PreviewMediaMenuListener(this, 3));
        binding.favIcon.setOnClickListener(new PreviewMediaMenuListener(this, 7));
    }

    @Override
    public final void setupViews() {
        // The flag defaults to true, so the banner loads unless KEY_MEDIA_PREVIEW_BANNER has been
        // stored as false in this preferences file.
        if (getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_MEDIA_PREVIEW_BANNER", true)) {
            AdsHelper.loadBanner(this);
        } else {
            findViewById(R.id.layout_banner).setVisibility(View.GONE);
        }
        getWindow().setStatusBarColor(getColor(R.color.editor_status_bar));
        Intent intent = getIntent();
        // source stays null when the intent or the extra is absent, and loadMedia then takes the
        // album path.
        this.source = intent != null ? intent.getStringExtra("isFrom") : null;
        this.position = getIntent().getIntExtra("imgPosition", 0);
        this.favDao = DBRoom.provider.getInstance(this).allMediaDao();
        this.nextPosition = this.position + 1;
        // The adapter must exist before loadMedia runs, because its content-URI path calls
        // setItems on it and throws when it is null.
        this.adapter = new PreviewAdapter(this, this);
        MediaBinding binding = (MediaBinding) getBinding();
        PreviewAdapter previewAdapter = this.adapter;
        if (previewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        binding.pager.setAdapter(previewAdapter);
        ((MediaBinding) getBinding()).pager.setCurrentItem(this.position, false);
        loadMedia();
        // Added after setCurrentItem, so this listener receives nothing that call dispatched. It
        // is appended directly to the pager's external callback list, the same list
        // registerOnPageChangeCallback adds to.
        PageChangeListener pageListener = new PageChangeListener(this, 1);
        ((List) ((MediaBinding) getBinding()).pager.mExternalPageChangeCallbacks.mCallbacks).add(pageListener);
    }

    /**
     * A data URI on the intent takes priority over isFrom. Without one, each branch first asks the
     * view model to load and then observes the matching LiveData with this activity as lifecycle
     * owner, so values arrive only while the activity is started and observation ends when it is
     * destroyed.
     */
    public final void loadMedia() {
        Intent intent = getIntent();
        Uri externalContentUri;
        if (intent != null) {
            externalContentUri = intent.getData();
        } else {
            externalContentUri = null;
        }
        if (externalContentUri != null) {
            // Opened with a content URI from outside the app: show just that one item
            this.source = "Browser";
            // These are MediaStore column names. getColumnIndexOrThrow below throws
            // IllegalArgumentException when the provider lacks any one of them.
            String[] projection = new String[]{
                "_data",
                "_display_name",
                "date_added",
                "date_modified",
                "mime_type",
                "width",
                "height"
            };
            Cursor cursor = getContentResolver().query(externalContentUri, projection, null, null, null);
            AllMediaModel item = null;
            if (cursor != null) {
                AllMediaModel readItem;
                try {
                    // An empty cursor leaves readItem null, so no item is added and the adapter
                    // receives an empty list.
                    if (cursor.moveToFirst()) {
                        int dataCol = cursor.getColumnIndexOrThrow("_data");
                        int nameCol = cursor.getColumnIndexOrThrow("_display_name");
                        int dateAddedCol = cursor.getColumnIndexOrThrow("date_added");
                        int dateModifiedCol = cursor.getColumnIndexOrThrow("date_modified");
                        int mimeCol = cursor.getColumnIndexOrThrow("mime_type");
                        int widthCol = cursor.getColumnIndexOrThrow("width");
                        int heightCol = cursor.getColumnIndexOrThrow("height");
                        String path = cursor.getString(dataCol);
                        String displayName = cursor.getString(nameCol);
                        String name = displayName != null ? displayName : "Unknown";
                        // The date columns hold seconds; multiplying by 1000 gives milliseconds,
                        // so 2 becomes 2000.
                        long lastModified = cursor.getLong(dateModifiedCol) * 1000;
                        long addedDate = cursor.getLong(dateAddedCol) * 1000;
                        String mimeType = cursor.getString(mimeCol);
                        // A missing MIME type becomes Unknown, which does not start with video/,
                        // so such an item is not treated as a video.
                        String mime = mimeType != null ? mimeType : "Unknown";
                        int width = cursor.getInt(widthCol);
                        int height = cursor.getInt(heightCol);
                        // A null _data value throws NullPointerException here; the catch below
                        // closes the cursor and rethrows.
                        Intrinsics.checkNotNull(path);
                        // For example, width 1920 and height 1080 give 1920x1080.
                        String resolution = width + "x" + height;
                        // The type decides whether the item plays as a video.
                        readItem = new AllMediaModel(
                            name,
                            path,
                            mime.startsWith("video/"),
                            lastModified,
                            0L,
                            addedDate,
                            mime,
                            resolution,
                            784
                        );
                    } else {
                        readItem = null;
                    }
                } catch (Throwable th) {
                    // Closes the cursor on the error path as well, as Kotlin's use block does, and
                    // then lets the exception leave loadMedia.
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                // Close on the normal path; null means no exception is pending.
                CloseableKt.closeFinally(cursor, null);
                item = readItem;
            }
            if (item != null) {
                this.items.add(item);
            }
            PreviewAdapter previewAdapter = this.adapter;
            if (previewAdapter != null) {
                previewAdapter.setItems(this.items);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            String source = this.source;
            if (source != null) {
                MediaListUpdater updater;
                // Each hash comparison is only a quick pre-filter and equals decides. A source
                // that matches none of them falls through to the album branch below.
                int hashCode = source.hashCode();
                if (hashCode != 101147) {
                    if (hashCode != 106642994) {
                        // Vault items hide the favourite icon and put the unlock drawable on the
                        // lock button before the private list is loaded.
                        if (hashCode == 111981106 && source.equals("vault")) {
                            ((MediaBinding) getBinding()).favIcon.setVisibility(View.GONE);
                            ((MediaBinding) getBinding()).lockIcon.setImageResource(R.drawable.ic_unlock);
                            getViewModel().loadPrivateVault();
                            LiveData data = getViewModel().privateVaultMedia;
                            updater = new MediaListUpdater(this, 0);
                            data.observe(this, new DispatchingObserver(4, updater));
                            // Each matched branch returns here, so the album fallback below never
                            // also observes mediaByDate.
                            return;
                        }
                    } else if (source.equals("photo")) {
                        getViewModel().loadDeviceMedia();
                        MediaViewModel model = getViewModel();
                        updater = new MediaListUpdater(this, 1);
                        DispatchingObserver observer = new DispatchingObserver(4, updater);
                        model.imageMedia.observe(this, observer);
                        return;
                    }
                } else if (source.equals("fav")) {
                    getViewModel().loadDatabaseMedia();
                    LiveData data = getViewModel().databaseMedia;
                    updater = new MediaListUpdater(this, 2);
                    data.observe(this, new DispatchingObserver(4, updater));
                    return;
                }
            }
            Intent currentIntent = getIntent();
            if (currentIntent != null) {
                currentIntent.getStringExtra("albumName");
            }
            Intent albumIntent = getIntent();
            // getLongExtra defaults to 0, so with a non-null intent albumId is never null and
            // loadAlbum runs with 0 when no albumId extra was sent. Only a null intent skips
            // loadAlbum.
            Long albumId = albumIntent != null ? Long.valueOf(albumIntent.getLongExtra("albumId", 0L)) : null;
            if (albumId != null) {
                getViewModel().loadAlbum(albumId.longValue());
            }
            // mediaByDate is observed even when loadAlbum was skipped.
            LiveData data = getViewModel().mediaByDate;
            MediaListUpdater updater = new MediaListUpdater(this, 3);
            data.observe(this, new DispatchingObserver(4, updater));
        }
    }

    public final MediaViewModel getViewModel() {
        // The first call creates or fetches the model through the lazy holder, and later calls
        // return that same instance.
        return (MediaViewModel) viewModel.getValue();
    }

    /**
     * Toggles both bars and records the new state in barsHidden. If an auto-hide is pending, it is
     * cancelled after the toggle, which leaves the bars shown.
     */
    public final void onMediaClick() {
        if (this.barsHidden) {
            this.barsHidden = false;
            ((MediaBinding) getBinding()).topBar.setVisibility(View.VISIBLE);
            ((MediaBinding) getBinding()).bottomBar.setVisibility(View.VISIBLE);
        } else {
            this.barsHidden = true;
            ((MediaBinding) getBinding()).topBar.setVisibility(View.GONE);
            ((MediaBinding) getBinding()).bottomBar.setVisibility(View.GONE);
        }
        if (this.hideScheduled) {
            // The cancel shows both bars, so the state says shown too.
            cancelHideControls();
            this.barsHidden = false;
        }
    }

    /**
     * Opens a dialog prefilled with the current file's name minus its extension. The subtitle
     * view's listener receives the dialog, the binding and the full original path.
     */
    public final void showNameDialog() {
        Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close it; it closes only when code dismisses it.
        dialog.setCancelable(false);
        InputDialogBinding binding = InputDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.rootView);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background, so only the inflated layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        PreviewAdapter previewAdapter = this.adapter;
        if (previewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // position must lie within adapter.items, or get throws IndexOutOfBoundsException.
        String filePath = ((AllMediaModel) previewAdapter.items.get(position)).filePath;
        String currentName = new File(filePath).getName();
        Intrinsics.checkNotNullExpressionValue(currentName, "getName(...)");
        // Drop the file extension so only the base name is edited
        int dotIndex = StringsKt.lastIndexOf(currentName, ".", StringsKt.getLastIndex(currentName), false);
        // Only the last dot counts: photo.jpg gives photo, a.tar.gz gives a.tar, a name without a
        // dot stays whole, and .hidden gives an empty string.
        if (dotIndex != -1) {
            String baseName = currentName.substring(0, dotIndex);
            Intrinsics.checkNotNullExpressionValue(baseName, "substring(...)");
            currentName = baseName;
        }
        binding.input.setText(currentName);
        binding.titleView.setOnClickListener(new DismissDialogClickListener(dialog, 1));
        binding.subtitleView.setOnClickListener(new SortOrRenameClickListener(dialog, binding, this, filePath, 1));
        dialog.show();
    }

    /**
     * The authority is the package name plus .provider and must match a provider declared for this
     * app. getUriForFile throws IllegalArgumentException for a file outside that provider's
     * configured paths. context is used to launch and to show toasts, while the strings come from
     * this.
     */
    public final void openMedia(PreviewPhotoVideoActivity context) {
        PreviewAdapter previewAdapter = this.adapter;
        if (previewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        AllMediaModel item = (AllMediaModel) previewAdapter.items.get(position);
        // The branch depends on the declaration order of MediaType, because it compares ordinals.
        int ordinal = (item.isVideo ? MediaType.VIDEO : MediaType.IMAGE).ordinal();
        String filePath = item.filePath;
        // Ordinal 0 takes the FileProvider route with a missing-file check. Ordinal 1 hands the
        // file's FileProvider URI, with read access, to a chooser.
        if (ordinal == 0) {
            File file = new File(filePath);
            if (!file.exists()) {
                String msg = getString(R.string.file_not_found);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                MediaUtils.showToast(context, msg);
                return;
            }
            Uri providerUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".provider",
                file
            );
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(providerUri, "image/*");
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // When no app handles the intent, startActivity throws ActivityNotFoundException; it
            // is caught below as any Exception and shown as a toast.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                String msg = getString(R.string.no_app_to_open);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                MediaUtils.showToast(context, msg);
            }
        } else if (ordinal == 1) {
            Uri videoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePath));
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(videoUri, "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // Wrapped in a chooser so the user picks the player each time.
                context.startActivity(Intent.createChooser(intent, "Choose an app to play video"));
            } catch (Exception e) {
                String msg = getString(R.string.no_app_to_open);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                MediaUtils.showToast(context, msg);
            }
        }
    }

    /**
     * Unlike openMedia, this checks that the file exists before branching, so both media types
     * show file_not_found for a missing file, and the URI is built once for both.
     */
    public final void shareMedia(PreviewPhotoVideoActivity context) {
        PreviewAdapter previewAdapter = this.adapter;
        if (previewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        AllMediaModel item = (AllMediaModel) previewAdapter.items.get(position);
        File file = new File(item.filePath);
        if (!file.exists()) {
            String msg = getString(R.string.file_not_found);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            MediaUtils.showToast(context, msg);
            return;
        }
        Uri uri = FileProvider.getUriForFile(
            context,
            context.getPackageName() + ".provider",
            file
        );
        int ordinal = (item.isVideo ? MediaType.VIDEO : MediaType.IMAGE).ordinal();
        Intent attachIntent;
        if (ordinal == 0) {
            attachIntent = new Intent("android.intent.action.ATTACH_DATA");
            attachIntent.setDataAndType(uri, "image/*");
            attachIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (ordinal == 1) {
            attachIntent = new Intent("android.intent.action.ATTACH_DATA");
            attachIntent.setDataAndType(uri, "video/*");
            attachIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Any other ordinal returns without launching anything.
            return;
        }
        Intent chooser = Intent.createChooser(attachIntent, this.getString(R.string.share_via));
        try {
            Intrinsics.checkNotNull(chooser);
            // Launched through startActivityForResult with request code 1004, not through
            // resultLauncher.
            startActivityForResult(chooser, 1004);
        } catch (Exception e) {
            String msg = getString(R.string.no_app_to_open);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            MediaUtils.showToast(context, msg);
        }
    }

    /**
     * Hides both bars at once and posts hideRunnable to the main thread. savedPosition is
     * refreshed on every call, but the rest runs only when no hide is pending, so repeated calls
     * post a single task.
     */
    public final void scheduleHideControls() {
        this.savedPosition = this.position;
        if (this.hideScheduled) {
            return;
        }
        this.hideScheduled = true;
        ((MediaBinding) getBinding()).topBar.setVisibility(View.GONE);
        ((MediaBinding) getBinding()).bottomBar.setVisibility(View.GONE);
        this.hideHandler = new Handler(Looper.getMainLooper());
        BackgroundTask task = new BackgroundTask(7, this);
        this.hideRunnable = task;
        // post adds no delay: the task runs on a later pass of the main looper, and
        // cancelHideControls can still remove it until then.
        this.hideHandler.post(task);
    }

    /**
     * Clears the pending flag, removes the posted task if a handler was ever created, and shows
     * both bars, leaving barsHidden to the caller. Before any schedule, hideHandler is null and
     * this only shows the bars.
     */
    public final void cancelHideControls() {
        this.hideScheduled = false;
        Handler handler = this.hideHandler;
        if (handler != null) {
            BackgroundTask task = this.hideRunnable;
            // scheduleHideControls sets hideRunnable together with hideHandler, so it is non-null
            // whenever the handler is.
            Intrinsics.checkNotNull(task);
            handler.removeCallbacks(task);
        }
        ((MediaBinding) getBinding()).topBar.setVisibility(View.VISIBLE);
        ((MediaBinding) getBinding()).bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the favourite icon from favDao for the item at position. The activity finishes instead
     * when no such item exists: the list is empty, position is negative, or position is at or past
     * the size, such as position 3 with 3 items.
     */
    public final void updateFavIcon() {
        PreviewAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        if (!adapter.items.isEmpty()) {
            int position = this.position;
            if (position >= 0) {
                PreviewAdapter sizeAdapter = this.adapter;
                if (sizeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                if (position < sizeAdapter.items.size()) {
                    PreviewAdapter itemAdapter = this.adapter;
                    if (itemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    String path = ((AllMediaModel) itemAdapter.items.get(this.position)).filePath;
                    FavoriteDao dao = this.favDao;
                    if (dao == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favDao");
                        throw null;
                    }
                    // The item is looked up by its file path, and the query runs on the calling
                    // thread.
                    if (dao.isFavorite(path)) {
                        ((MediaBinding) getBinding()).favIcon.setImageResource(R.drawable.ic_fav_selected);
                    } else {
                        ((MediaBinding) getBinding()).favIcon.setImageResource(R.drawable.ic_fav_unselected);
                    }
                    return;
                }
            }
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back goes through AdsHelper with an ActivityResultHandler instead of closing directly;
        // performBack is the route to the platform behaviour.
        AdsHelper.handleBackPress(this, new ActivityResultHandler(this));
    }

    @Override
    public final void onDestroy() {
        // Removes any pending hide task before teardown, so it does not run after the activity is
        // destroyed.
        cancelHideControls();
        super.onDestroy();
    }

    /**
     * Bridge that lets the static performBack reach super.onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
