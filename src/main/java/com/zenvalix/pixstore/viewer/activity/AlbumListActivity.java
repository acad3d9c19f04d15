/*
 * Once an album is chosen, copies or moves the media items passed in by intent into that album's
 * directory. setupViews reads the item list and the copy-or-move flag from the intent, starts
 * loading album counts through MediaCountViewModel and puts an AlbumAdapter on the list;
 * onAlbumSelected does the file work. The target directory comes from a MediaStore query on the
 * album's bucket id, and each new file gets a MediaStore record. Moved originals are also removed
 * from MediaStore, and moved items are written to the Room database. When the directory is found
 * the activity returns RESULT_OK and finishes; when it is not, a toast shows and the activity
 * stays open.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


import callback.BackPressCallback;

import ads.AdsHelper;

import app.adapter.AlbumAdapter;
import app.adapter.AlbumSelectListener;

import app.binding.layout.ImageListBinding;
import app.binding.layout.NativeAdBinding;

import app.coroutines.DispatchLambda;

import app.listeners.BaseViewerActivity;
import app.listeners.DispatchingObserver;
import app.listeners.ScanCompletedListener;
import app.listeners.ViewModelFactoryProvider;

import app.media.util.MediaUtils;

import app.viewmodel.MediaCountViewModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ActivityViewModelProducer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import kotlin.jvm.internal.Reflection;

import app.util.FileExtensions;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

/**
 * As an AlbumSelectListener it receives the chosen album's bucket id in onAlbumSelected. The same
 * instance is handed to AlbumAdapter when setupViews builds the adapter.
 */
public final class AlbumListActivity extends BaseViewerActivity implements AlbumSelectListener {
    public static final int DEFAULT_VALUE = 0;
    public AlbumAdapter adapter;
    /**
     * True means copy and false means move. setupViews replaces it with the isFromCopy extra,
     * which also defaults to true, so a missing extra means copy.
     */
    public boolean copyMode = true;
    /**
     * Starts empty and is replaced in setupViews by the selected_files extra; onAlbumSelected
     * loops over it.
     */
    public ArrayList<AllMediaModel> selectedFiles = new ArrayList<>();
    public final ViewModelLazy viewModelLazy;

    public AlbumListActivity() {
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 4);
        // ViewModelLazy creates nothing here. The MediaCountViewModel is built on the first
        // getValue, which setupViews calls, and the same instance comes back on every later call.
        // The three producers fill ViewModelLazy's store, factory and creation-extras slots in
        // that order.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MediaCountViewModel.class), new ActivityViewModelProducer(this, 5), factoryProducer, new ViewModelFactoryProvider(this, 0));
    }

    // Performs the default back navigation.
    public static void onBackConfirmed(AlbumListActivity activity) {
        // Goes through the private wrapper because onBackPressed in this class is overridden to
        // send the press to AdsHelper instead of running the default.
        activity.superOnBackPressed();
    }

    /**
     * Removes a file's media-library entry, or the file itself, by API level. From API 30 it
     * deletes through the media URI that MediaUtils finds, on API 29 it deletes Files rows whose
     * _data equals the absolute path, and below that it deletes the file on disk. A media scan of
     * the path follows in every case.
     */
    public static void deleteFileAndScan(Context context, File file) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.R) {
            Uri uri = MediaUtils.getMediaUri(context, file);
            // When no URI is found, nothing is deleted on API 30 and above, but the scan below
            // still runs.
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            Uri filesUri = MediaStore.Files.getContentUri("external");
            context.getContentResolver().delete(filesUri, "_data = ?", new String[]{file.getAbsolutePath()});
        } else {
            file.delete();
        }
        // The null MIME type array lets the scanner infer the type from the path's extension. The
        // listener is called when the scan of this single path ends.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new ScanCompletedListener(0));
    }

    /**
     * Queries the Files table for the _data of rows in the given bucket and returns the parent of
     * the first row's path. MediaStore groups a bucket by parent directory, so one row is enough;
     * for example, a first row of /storage/emulated/0/Pictures/Trips/a.jpg gives
     * /storage/emulated/0/Pictures/Trips.
     */
    public static String findAlbumPath(Context context, long albumId) {
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, projection, "bucket_id = ?", new String[]{String.valueOf(albumId)}, null);
        // A null cursor and an empty result both give null, which onAlbumSelected treats as an
        // album whose directory cannot be found.
        if (cursor != null) {
            String parent = null;
            try {
                if (cursor.moveToFirst()) {
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    parent = new File(path).getParent();
                }
            } catch (Throwable th) {
                // closeFinally closes the cursor and adds any close failure to th as a suppressed
                // exception before th is rethrown, the same as try-with-resources. The normal path
                // below closes it with no cause.
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            CloseableKt.closeFinally(cursor, null);
            return parent;
        }
        return null;
    }

    /**
     * Adds an Images row that holds only the path and two timestamps. MediaStore dates are in
     * seconds, so the milliseconds are divided by 1000; for example, 12_345 ms becomes 12.
     */
    public static void insertMediaRecord(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
        values.put("date_modified", Long.valueOf(System.currentTimeMillis() / 1000));
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    public final void onAlbumSelected(long albumId) {
        // Both branches look up the album directory first. If it is unknown they stop with a
        // toast, leave the activity open and set no result.
        if (this.copyMode) {
            List<AllMediaModel> files = this.selectedFiles;
            String albumPath = findAlbumPath(this, albumId);
            if (albumPath == null) {
                String message = getString(R.string.could_not_find_album_directory);
                MediaUtils.showToast(this, message);
                return;
            } else {
                for (AllMediaModel media : files) {
                    File file = new File(media.filePath);
                    // The file keeps its name in the album directory, with a number when a file
                    // there, or the file itself, already has it.
                    File newFile = FileExtensions.freeFile(new File(albumPath, file.getName()));
                    try {
                        FileInputStream input = new FileInputStream(file);
                        try {
                            FileOutputStream output = new FileOutputStream(newFile);
                            try {
                                // Copies in chunks of Kotlin's DEFAULT_BUFFER_SIZE, 8 KiB, until
                                // the input ends.
                                ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(output, th);
                                throw th;
                            }
                            // The output is closed before the input, and each is closed whether or
                            // not the copy threw. An exception for one file is printed below and
                            // the loop goes on to the next.
                            CloseableKt.closeFinally(output, null);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(input, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(input, null);
                        // A record is added only after the copy has finished without an exception.
                        insertMediaRecord(this, newFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Shown once after the loop, however many files threw.
                String message = getString(R.string.files_copied_successfully_1);
                MediaUtils.showToast(this, message);
            }
        } else {
            ArrayList<AllMediaModel> files = this.selectedFiles;
            String albumPath = findAlbumPath(this, albumId);
            if (albumPath == null) {
                String message = getString(R.string.could_not_find_album_directory);
                MediaUtils.showToast(this, message);
                return;
            }
            ArrayList<AllMediaModel> movedFiles = new ArrayList<>();
            for (AllMediaModel media : files) {
                File oldFile = new File(media.filePath);
                // Built from the plain name first, so that the equality test can spot a file
                // already in this directory. freeFile is applied only after that test.
                File newFile = new File(albumPath, oldFile.getName());
                // A file already in this album stays where it is; another file's name gets a number.
                if (newFile.equals(oldFile)) {
                    continue;
                }
                newFile = FileExtensions.freeFile(newFile);
                try {
                    AllMediaModel movedMedia;
                    // renameTo is tried first. It returns false rather than throwing when it
                    // cannot move the file, for example across storage volumes, and in that case
                    // the copy below takes over.
                    if (oldFile.renameTo(newFile)) {
                        insertMediaRecord(this, newFile);
                        // Once the new record is in, the old path's entry is removed through
                        // deleteFileAndScan, so the library does not list the file under both
                        // paths.
                        deleteFileAndScan(this, oldFile);
                        String absolutePath = newFile.getAbsolutePath();
                        movedMedia = AllMediaModel.copyWithFilePath(media, absolutePath);
                    } else {
                        FileInputStream input = new FileInputStream(oldFile);
                        try {
                            FileOutputStream output = new FileOutputStream(newFile);
                            try {
                                ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(output, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(output, null);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(input, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(input, null);
                        insertMediaRecord(this, newFile);
                        // The old path is cleaned from MediaStore only when deleting the original
                        // succeeds. If the delete fails, both files stay, yet the moved item is
                        // still recorded.
                        if (oldFile.delete()) {
                            deleteFileAndScan(this, oldFile);
                        }
                        String absolutePath = newFile.getAbsolutePath();
                        movedMedia = AllMediaModel.copyWithFilePath(media, absolutePath);
                    }
                    // movedFiles holds only items that got this far. Files skipped as already in
                    // the album, and files that threw, are not in it.
                    movedFiles.add(movedMedia);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!files.isEmpty()) {
                // Writes the moved items, now carrying their new paths, through the Room
                // database's media DAO.
                DBRoom.provider.getInstance(this).allMediaDao().insertAll(movedFiles);
            }
            String message = getString(R.string.files_moved_successfully);
            MediaUtils.showToast(this, message);
        }
        // Reached by both branches once the album directory was found. The caller gets RESULT_OK
        // and the activity closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.b_activity_image_list, null, false);
        // As in the other bindings, missingId tracks the lookup in progress for the error message.
        int missingId = R.id.al_ShimmerLayout_ID;
        // The native ad container is checked first. NativeAdBinding.bind is called on it, but its
        // result is not kept.
        View nativeAdView = ViewBindings.findChildViewById(view, R.id.al_ShimmerLayout_ID);
        if (nativeAdView != null) {
            NativeAdBinding.bind(nativeAdView);
            missingId = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
            if (btnBack != null) {
                missingId = R.id.btnDone;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.btnDone) != null) {
                    missingId = R.id.guideline;
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // type throws ClassCastException here.
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.guideline9;
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline9) != null) {
                            missingId = R.id.listCL;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.listCL) != null) {
                                missingId = R.id.listTW;
                                RecyclerView listTW = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listTW);
                                if (listTW != null) {
                                    missingId = R.id.tvCopyMove;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvCopyMove) != null) {
                                        // Only the root, the back image and the RecyclerView go
                                        // into the binding. The done image, the two guidelines,
                                        // the list container and the copy/move text are only
                                        // checked for presence.
                                        return new ImageListBinding(root, btnBack, listTW);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // checkNotNull throws when the selected_files extra is absent, so the screen cannot start
        // without it.
        ArrayList<AllMediaModel> extraFiles = getIntent().getParcelableArrayListExtra("selected_files");
        Intrinsics.checkNotNull(extraFiles);
        this.selectedFiles = extraFiles;
        this.copyMode = getIntent().getBooleanExtra("isFromCopy", true);
        // The native ad loads unless false has been stored under this key. Otherwise its container
        // is hidden.
        if (getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_SELECT_ALBUM_NATIVE", true)) {
            // The native ad is loaded into the same container whose presence createBinding
            // checked.
            AdsHelper.loadNativeAd((ViewGroup) findViewById(R.id.al_ShimmerLayout_ID), this, false);
        } else {
            findViewById(R.id.al_ShimmerLayout_ID).setVisibility(View.GONE);
        }
        Collection files = this.selectedFiles;
        // finish does not end this method. For an empty list the toast shows and the activity is
        // closing, but the view model, adapter and observer below are still set up.
        if (files == null || files.isEmpty()) {
            String message = getString(R.string.no_files_selected);
            MediaUtils.showToast(this, message);
            finish();
        }
        ViewModelLazy viewModelLazy = this.viewModelLazy;
        ((MediaCountViewModel) viewModelLazy.getValue()).loadMediaCounts();
        this.adapter = new AlbumAdapter(this, true, this);
        RecyclerView recyclerView = ((ImageListBinding) getBinding()).list;
        recyclerView.setAdapter(this.adapter);
        MutableLiveData counts = ((MediaCountViewModel) viewModelLazy.getValue()).counts;
        // With this activity as the lifecycle owner, updates arrive only while it is started, and
        // the observer is removed when the activity is destroyed.
        counts.observe(this, new DispatchingObserver(0, new DispatchLambda(4, this)));
    }

    /**
     * Sets only the icon's click handler, a ButtonClickListener built with index 6 and this
     * activity.
     */
    @Override
    public final void loadData() {
        ((ImageListBinding) getBinding()).icon.setOnClickListener(new ButtonClickListener(6, this));
    }

    @Override
    public final void onBackPressed() {
        // Back goes to AdsHelper with a BackPressCallback for this activity; the default runs only
        // through superOnBackPressed.
        AdsHelper.handleBackPress(this, new BackPressCallback(28, this));
    }

    /**
     * A super call can only be written in an instance method, so this gives the static
     * onBackConfirmed a way to run Activity's default onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
