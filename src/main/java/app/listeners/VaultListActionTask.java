/*
 * Runs the confirmed restore or delete for the vault list as a no-argument Kotlin function.
 * VaultListClickListener hands it to a two-button dialog. Restore copies each selected vault file
 * back to the folder of its recorded original path, keeps the file's timestamp, removes the vault
 * copy and media-scans the restored file. Delete removes each selected URI through the
 * ContentResolver. Both paths then clear the selection, reset the toolbar and reload the list, but
 * restore does so only when no exception occurred and delete only when at least one URI was
 * selected.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.util.FileExtensions;
import com.zenvalix.pixstore.viewer.activity.VaultListActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class VaultListActionTask extends Lambda implements Function0 {
    // 0 restores the selected files, any other value deletes the selected items.
    public final int action;
    public final VaultListActivity activity;

    public VaultListActionTask(VaultListActivity activity, int action) {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches return Unit because Function0 must return an object.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        switch (this.action) {
            case 0: {
                ArrayList<File> selectedFiles = this.activity.adapter.getSelectedFiles();
                try {
                    Iterator<File> it = selectedFiles.iterator();
                    while (it.hasNext()) {
                        File vaultFile = it.next();
                        // The Room lookup is keyed by the vault file's absolute path and yields
                        // null when no original path is recorded.
                        String originalPath = DBRoom.provider.getInstance(this.activity).privateVaultDao().getOriginalPath(vaultFile.getAbsolutePath());
                        // For example, an original path of /storage/Pictures/a.jpg gives the
                        // parent /storage/Pictures. The vault file keeps its own name.
                        String parent = originalPath != null ? new File(originalPath).getParent() : null;
                        String name = vaultFile.getName();
                        File restoredFile = new File(parent, name);
                        FileExtensions.copyFile(vaultFile, restoredFile);
                        // Copying the vault file's modification time keeps the restored file in
                        // its old place in date-sorted views.
                        restoredFile.setLastModified(vaultFile.lastModified());
                        // The vault copy is deleted only after copyFile returns, so a copy that
                        // throws leaves the vault file in place.
                        vaultFile.delete();
                        // Scanning the restored path lets the media store list the restored file.
                        MediaScannerConnection.scanFile(this.activity, new String[]{restoredFile.getAbsolutePath()}, null, new ScanCompletedListener(14));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                this.activity.clearSelection();
                this.activity.resetToolbar();
                this.activity.observeViewModel();
                return;
            }
            default: {
                ArrayList<Uri> selectedUris = this.activity.adapter.getSelectedUris();
                Iterator<Uri> it = selectedUris.iterator();
                while (it.hasNext()) {
                    Uri uri = it.next();
                    // Each delete has its own try, so one failed URI does not stop the rest.
                    try {
                        this.activity.getContentResolver().delete(uri, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // An empty selection returns without touching the selection, toolbar or list.
                if (!selectedUris.isEmpty()) {
                    this.activity.clearSelection();
                    this.activity.resetToolbar();
                    this.activity.observeViewModel();
                    return;
                }
                return;
            }
        }
    }
}
