/*
 * Runs one of three recycle-bin operations on the owning RecycleBinActivity, chosen by an int
 * fixed at construction. Kind 0 empties the whole bin by deleting every listed item, 1 restores
 * the selected items to their original folders, and any other value deletes the selected items for
 * good. Each branch reads the activity's adapter and builds its work list from the adapter's
 * current list or selection. It then removes files and their Room records and refreshes the screen
 * through observeViewModel. invoke lets the object go wherever a Kotlin no-argument function is
 * expected, and every path through it calls execute, which does the branching.
 */
package app.listeners;

import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.adapter.RecycleBinAdapter;
import app.media.util.MediaUtils;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.RecycleBinActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import com.zenvalix.pixstore.viewer.dbstore.DBRoomProvider;
import kotlin.Unit;
import app.util.FileExtensions;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class RecycleBinActionTask extends Lambda implements Function0 {
    /**
     * 0 empties the bin, 1 restores the selection, and any other value deletes the selection.
     */
    public final int kind;
    public final RecycleBinActivity activity;

    public RecycleBinActionTask(RecycleBinActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // Function0
    public final Object invoke() {
        // Unit is returned because Function0 must yield a value; invoke does not branch on kind
        // itself and leaves that to execute.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    /**
     * All file, content-resolver and database work runs on whatever thread calls this method.
     */
    public final void execute() {
        switch (kind) {
            case 0:
                RecycleBinAdapter recycleBinAdapter = activity.adapter;
                // The adapter is a lateinit property, so reaching here before the activity sets it
                // throws UninitializedPropertyAccessException instead of continuing with a null
                // adapter.
                if (recycleBinAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                ArrayList uris = new ArrayList();
                List currentList = recycleBinAdapter.differ.currentList;
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                for (RecycleMediaModel recycleMediaModel : (List<RecycleMediaModel>) currentList) {
                    File file = new File(recycleMediaModel.filePath);
                    Context context = recycleBinAdapter.context;
                    // URIs use the authority packageName + ".provider", so that FileProvider must
                    // cover the bin's directory. A file outside its paths makes getUriForFile
                    // throw IllegalArgumentException, which ends the branch before anything is
                    // deleted.
                    uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
                }
                ListAdapter mediaListAdapter = activity.adapter;
                if (mediaListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                List currentList2 = mediaListAdapter.differ.currentList;
                Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
                // The list is copied so the database loop walks a fixed list that stays the same
                // whatever later happens to the adapter's list.
                List models = CollectionsKt.toList(currentList2);
                Iterator uriIterator = uris.iterator();
                while (uriIterator.hasNext()) {
                    try {
                        // A failed delete is only printed and the loop goes on to the next URI.
                        // The database rows below are removed whether or not the file deletion
                        // worked.
                        activity.getContentResolver().delete((Uri) uriIterator.next(), null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Iterator modelIterator = models.iterator();
                while (modelIterator.hasNext()) {
                    DBRoom.provider.getInstance(activity).recycleBinDao().deleteByPath(((RecycleMediaModel) modelIterator.next()).filePath);
                }
                // An empty bin skips the refresh. For example, zero items give zero URIs, and the
                // method returns without calling observeViewModel.
                if (!uris.isEmpty()) {
                    activity.observeViewModel();
                    return;
                }
                return;
            case 1:
                RecycleBinAdapter recycleBinAdapter2 = activity.adapter;
                if (recycleBinAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                ArrayList binFiles = new ArrayList();
                Iterator selectionIterator = recycleBinAdapter2.selectedItems.iterator();
                while (selectionIterator.hasNext()) {
                    // Restore works on plain File paths built from each model's filePath, not on
                    // content URIs.
                    binFiles.add(new File(((RecycleMediaModel) selectionIterator.next()).filePath));
                }
                RecycleBinAdapter recycleBinAdapter3 = activity.adapter;
                if (recycleBinAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                List restoredModels = CollectionsKt.toList(recycleBinAdapter3.selectedItems);
                try {
                    Iterator restoreFileIterator = binFiles.iterator();
                    while (restoreFileIterator.hasNext()) {
                        File binFile = (File) restoreFileIterator.next();
                        DBRoomProvider dbRoomProvider = DBRoom.provider;
                        // The original location is looked up with the bin file's absolute path as
                        // the key.
                        String originalPath = dbRoomProvider.getInstance(activity).recycleBinDao().getOriginalPath(binFile.getAbsolutePath());
                        // Only the original folder is kept, and the name comes from the bin file.
                        // For example, bin/a.jpg with the stored path /DCIM/x/a.jpg goes to
                        // /DCIM/x/a.jpg. With no stored path the parent is null, and the file
                        // resolves by its name alone against the working directory.
                        File restoredFile = new File(originalPath != null ? new File(originalPath).getParent() : null, binFile.getName());
                        // The copy comes before the record and bin file are removed, so a copy
                        // that throws jumps to the catch while the bin file and its record still
                        // exist.
                        FileExtensions.copyFile(binFile, restoredFile);
                        dbRoomProvider.getInstance(activity).recycleBinDao().deleteByPath(binFile.getAbsolutePath());
                        binFile.delete();
                        // The media scanner is told about the restored path so it is indexed
                        // again.
                        MediaScannerConnection.scanFile(activity, new String[]{restoredFile.getAbsolutePath()}, null, new ScanCompletedListener(13));
                    }
                    // A second pass deletes records by each model's filePath, after the first loop
                    // has already deleted by the bin file's absolute path.
                    Iterator restoredModelIterator = restoredModels.iterator();
                    while (restoredModelIterator.hasNext()) {
                        DBRoom.provider.getInstance(activity).recycleBinDao().deleteByPath(((RecycleMediaModel) restoredModelIterator.next()).filePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                String message = activity.getString(R.string.success_restore);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                MediaUtils.showToast(activity, message);
                RecycleBinAdapter recycleBinAdapter4 = activity.adapter;
                if (recycleBinAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // The selection is cleared and the list redrawn before the activity leaves
                // selection mode and reloads the bin.
                recycleBinAdapter4.selectedItems.clear();
                recycleBinAdapter4.hasSelection = false;
                recycleBinAdapter4.notifyDataSetChanged();
                activity.exitSelectionMode();
                activity.observeViewModel();
                return;
            default:
                RecycleBinAdapter recycleBinAdapter5 = activity.adapter;
                if (recycleBinAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                ArrayList selectedUris = new ArrayList();
                Iterator deleteSelectionIterator = recycleBinAdapter5.selectedItems.iterator();
                while (deleteSelectionIterator.hasNext()) {
                    File file = new File(((RecycleMediaModel) deleteSelectionIterator.next()).filePath);
                    Context context2 = recycleBinAdapter5.context;
                    // The selected items go through the same FileProvider authority as kind 0,
                    // with the same throw for files outside its paths.
                    selectedUris.add(FileProvider.getUriForFile(context2, context2.getPackageName() + ".provider", file));
                }
                RecycleBinAdapter recycleBinAdapter6 = activity.adapter;
                if (recycleBinAdapter6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                List selectedModels = CollectionsKt.toList(recycleBinAdapter6.selectedItems);
                Iterator deleteUriIterator = selectedUris.iterator();
                while (deleteUriIterator.hasNext()) {
                    try {
                        activity.getContentResolver().delete((Uri) deleteUriIterator.next(), null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Iterator deletedModelIterator = selectedModels.iterator();
                while (deletedModelIterator.hasNext()) {
                    DBRoom.provider.getInstance(activity).recycleBinDao().deleteByPath(((RecycleMediaModel) deletedModelIterator.next()).filePath);
                }
                // With nothing selected, no reset happens: selection mode stays on and no reload
                // runs.
                if (!selectedUris.isEmpty()) {
                    RecycleBinAdapter recycleBinAdapter7 = activity.adapter;
                    if (recycleBinAdapter7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    recycleBinAdapter7.selectedItems.clear();
                    recycleBinAdapter7.hasSelection = false;
                    recycleBinAdapter7.notifyDataSetChanged();
                    activity.exitSelectionMode();
                    activity.observeViewModel();
                    return;
                }
                return;
        }
    }
}
