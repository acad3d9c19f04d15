package app.listeners;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.adapter.RecycleBinAdapter;
import app.media.util.MediaUtils;
import com.google.android.gms.internal.ads.ArgChecker;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.RecycleBinActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import provider.DBRoomProvider;
import functions.ActionCallback;
import app.functions.FunctionBase;
import recycler.MediaListAdapter;
import kotlin.Unit;
import collections.CollectionUtils;
import app.util.FileExtensionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Action run after confirmation. Kind 0 deletes every item in the list, 1 restores the selection,
 * and any other value deletes the selection.
 */
public final class RecycleBinActionTask extends FunctionBase implements ActionCallback {
    public final int kind;
    public final RecycleBinActivity activity;

    public RecycleBinActionTask(RecycleBinActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All kinds behave the same here; the kind only matters inside execute.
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

    public final void execute() {
        int kind = this.kind;
        RecycleBinActivity recycleBinActivity = this.activity;
        switch (kind) {
            case 0:
                RecycleBinAdapter recycleBinAdapter = recycleBinActivity.adapter;
                if (recycleBinAdapter == null) {
                    ArgChecker.throwUninitialized("mAdapter");
                    throw null;
                }
                // URIs use the authority "<package>.provider", e.g. "com.example.app.provider" for
                // package "com.example.app". FileProvider throws IllegalArgumentException for a
                // path outside its configured roots. That is not caught here, so one such item
                // stops the action before anything is deleted.
                ArrayList arrayList = new ArrayList();
                List currentList = recycleBinAdapter.differ.currentList;
                ArgChecker.checkExpressionNotNull(currentList, "getCurrentList(...)");
                for (RecycleMediaModel recycleMediaModel : (List<RecycleMediaModel>) currentList) {
                    File file = new File(recycleMediaModel.filePath);
                    Context context = recycleBinAdapter.context;
                    arrayList.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
                }
                MediaListAdapter mediaListAdapter = recycleBinActivity.adapter;
                if (mediaListAdapter == null) {
                    ArgChecker.throwUninitialized("mAdapter");
                    throw null;
                }
                List currentList2 = mediaListAdapter.differ.currentList;
                ArgChecker.checkExpressionNotNull(currentList2, "getCurrentList(...)");
                // The list is taken before deletion starts, so the rows removed below match the
                // items whose files were targeted.
                List list = CollectionUtils.toList(currentList2);
                Iterator uriIterator = arrayList.iterator();
                while (uriIterator.hasNext()) {
                    // Each delete is attempted on its own. A failure is logged and the remaining
                    // deletes still run.
                    try {
                        recycleBinActivity.getContentResolver().delete((Uri) uriIterator.next(), null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Iterator modelIterator = list.iterator();
                // Rows are removed for every item, even when its file delete failed or threw.
                while (modelIterator.hasNext()) {
                    DBRoom.versionInfo.getInstance(recycleBinActivity).recycleBinDao().deleteByPath(((RecycleMediaModel) modelIterator.next()).filePath);
                }
                // Reloads only when there was something to delete. An empty list leaves the screen
                // untouched.
                if (!arrayList.isEmpty()) {
                    recycleBinActivity.observeViewModel();
                    return;
                }
                return;
            case 1:
                RecycleBinAdapter recycleBinAdapter2 = recycleBinActivity.adapter;
                if (recycleBinAdapter2 == null) {
                    ArgChecker.throwUninitialized("mAdapter");
                    throw null;
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator selectionIterator = recycleBinAdapter2.selectedItems.iterator();
                while (selectionIterator.hasNext()) {
                    arrayList2.add(new File(((RecycleMediaModel) selectionIterator.next()).filePath));
                }
                RecycleBinAdapter recycleBinAdapter3 = recycleBinActivity.adapter;
                if (recycleBinAdapter3 == null) {
                    ArgChecker.throwUninitialized("mAdapter");
                    throw null;
                }
                List list2 = CollectionUtils.toList(recycleBinAdapter3.selectedItems);
                try {
                    Iterator restoreFileIterator = arrayList2.iterator();
                    while (restoreFileIterator.hasNext()) {
                        File file2 = (File) restoreFileIterator.next();
                        DBRoomProvider dbRoomProvider = DBRoom.versionInfo;
                        String originalPath = dbRoomProvider.getInstance(recycleBinActivity).recycleBinDao().getOriginalPath(file2.getAbsolutePath());
                        // With no recorded original path the parent is null, so the target is just
                        // the file name, which resolves against the process working directory.
                        File file3 = new File(originalPath != null ? new File(originalPath).getParent() : null, file2.getName());
                        // The copy happens before the row and the trash file are removed, so a
                        // failed copy leaves that item in the bin. Any exception skips the
                        // remaining items, the toast and the refresh. Items already handled stay
                        // restored, and the selection is kept.
                        FileExtensionsKt.copyFile(file2, file3);
                        dbRoomProvider.getInstance(recycleBinActivity).recycleBinDao().deleteByPath(file2.getAbsolutePath());
                        file2.delete();
                        // Scanning the restored path makes it visible to media queries again.
                        MediaScannerConnection.scanFile(recycleBinActivity, new String[]{file3.getAbsolutePath()}, null, new ScanCompletedListener(13));
                    }
                    Iterator restoredModelIterator = list2.iterator();
                    while (restoredModelIterator.hasNext()) {
                        // Rows are also removed by the model's stored path, which may differ from
                        // the absolute path used above.
                        DBRoom.versionInfo.getInstance(recycleBinActivity).recycleBinDao().deleteByPath(((RecycleMediaModel) restoredModelIterator.next()).filePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                String string = recycleBinActivity.getString(R.string.success_restore);
                ArgChecker.checkExpressionNotNull(string, "getString(...)");
                MediaUtils.showToast(recycleBinActivity, string);
                RecycleBinAdapter recycleBinAdapter4 = recycleBinActivity.adapter;
                if (recycleBinAdapter4 == null) {
                    ArgChecker.throwUninitialized("mAdapter");
                    throw null;
                }
                // The selection is cleared only after a restore with no exception.
                recycleBinAdapter4.selectedItems.clear();
                recycleBinAdapter4.hasSelection = false;
                recycleBinAdapter4.refreshItems();
                recycleBinActivity.exitSelectionMode();
                recycleBinActivity.observeViewModel();
                return;
            default:
                RecycleBinAdapter recycleBinAdapter5 = recycleBinActivity.adapter;
                if (recycleBinAdapter5 == null) {
                    ArgChecker.throwUninitialized("mAdapter");
                    throw null;
                }
                ArrayList arrayList3 = new ArrayList();
                // Mirrors kind 0 but over the selection only, with the same uncaught FileProvider
                // failure and per-item error logging.
                Iterator deleteSelectionIterator = recycleBinAdapter5.selectedItems.iterator();
                while (deleteSelectionIterator.hasNext()) {
                    File file4 = new File(((RecycleMediaModel) deleteSelectionIterator.next()).filePath);
                    Context context2 = recycleBinAdapter5.context;
                    arrayList3.add(FileProvider.getUriForFile(context2, context2.getPackageName() + ".provider", file4));
                }
                RecycleBinAdapter recycleBinAdapter6 = recycleBinActivity.adapter;
                if (recycleBinAdapter6 == null) {
                    ArgChecker.throwUninitialized("mAdapter");
                    throw null;
                }
                List list3 = CollectionUtils.toList(recycleBinAdapter6.selectedItems);
                Iterator deleteUriIterator = arrayList3.iterator();
                while (deleteUriIterator.hasNext()) {
                    try {
                        recycleBinActivity.getContentResolver().delete((Uri) deleteUriIterator.next(), null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Iterator deletedModelIterator = list3.iterator();
                while (deletedModelIterator.hasNext()) {
                    DBRoom.versionInfo.getInstance(recycleBinActivity).recycleBinDao().deleteByPath(((RecycleMediaModel) deletedModelIterator.next()).filePath);
                }
                // With an empty selection, nothing is cleared or reloaded.
                if (!arrayList3.isEmpty()) {
                    RecycleBinAdapter recycleBinAdapter7 = recycleBinActivity.adapter;
                    if (recycleBinAdapter7 == null) {
                        ArgChecker.throwUninitialized("mAdapter");
                        throw null;
                    }
                    recycleBinAdapter7.selectedItems.clear();
                    recycleBinAdapter7.hasSelection = false;
                    recycleBinAdapter7.refreshItems();
                    recycleBinActivity.exitSelectionMode();
                    recycleBinActivity.observeViewModel();
                    return;
                }
                return;
        }
    }
}
