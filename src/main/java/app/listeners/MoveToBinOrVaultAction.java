/*
 * Moves the files selected on the main screen's photo grid or video grid into an app-private
 * folder: the recycle bin for mode 0, and the private vault for any other mode. invoke only calls
 * moveFiles. moveFiles reads the current pager page, gets that page's fragment and its selected
 * files, and for each file copies it to a free name in the folder. It then launches a background
 * insert job that records the link, removes the original through MediaStore or the file system,
 * and rescans the old path. After the loop it clears the app's media index for the selection,
 * shows one toast, clears the selection, leaves selection mode and calls observeViewModels on the
 * activity.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;

import app.adapter.MainPagerAdapter;
import app.binding.layout.ActivityMainBinding;
import app.filebrowser.BaseBindingFragment;
import app.filebrowser.PhotoGridFragment;
import app.filebrowser.VideoGridFragment;
import app.media.util.MediaUtils;
import kotlin.Unit;
import app.util.FileExtensions;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Moves the files selected on the photo or video page out of shared storage into an app-private
 * folder. Mode 0 sends them to the recycle bin; every other value sends them to the private vault.
 */
public final class MoveToBinOrVaultAction extends Lambda implements Function0 {
    /**
     * Read by both invoke and moveFiles. The value 0 picks the RecycleBin folder with timed
     * records, and any other value picks PrivateVault.
     */
    public final  int  mode;
    public final MainActivity activity;
    /**
     * super(0) gives the Function0 arity, because invoke takes no arguments.
     */
    public MoveToBinOrVaultAction(MainActivity activity, int mode) {
        super( 0);
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call and return Unit. The choice between bin and vault is
        // made inside moveFiles, which switches on mode again.
        switch (mode) {
            case 0:
            default:{
                moveFiles();
                return     unit;
            }
            case 1: {
                moveFiles();
                return       unit;
            }
        }
    }

 /**
  * For each selected file: copy it, record it, then remove the original. Only pages 1 and 2 are
  * handled; any other page returns after the folder check with nothing moved. Any exception ends
  * the whole pass. Files handled before it stay moved, and the selection stays as it was.
  */
 public final   void    moveFiles() {
     // The two cases differ only in the folder name, the insert job, the scan listener number and
     // the toast string. The page handling is written out in full for page 1 and page 2 in each
     // case.
     switch (mode) {
         case 0: {

             try {
                 // This folder is under getFilesDir(), so the copies are private to the app. mkdir
                 // creates one level only, and its result is not checked.
                 File recycleBinDir = new File(activity.getFilesDir(), "RecycleBin");
                 if (!recycleBinDir.exists()) {
                     recycleBinDir.mkdir();
                 }
                 // Page 1 of the main pager is the photo grid and page 2 is the video grid.
                 if (((ActivityMainBinding) activity.getBinding()).viewPager.getCurrentItem() == 1) {
                     // viewPagerAdapter may not be set yet. The check on the next line then throws
                     // Kotlin's UninitializedPropertyAccessException, a RuntimeException. The
                     // catch below takes it, so the pass ends before any file is touched, and the
                     // throw null after it is never reached.
                     MainPagerAdapter pagerAdapter = activity.viewPagerAdapter;
                     if (pagerAdapter == null) { Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter"); throw null; }
                     BaseBindingFragment fragment = pagerAdapter.getFragment(1);
                     // If this page is not a PhotoGridFragment, the selection is null and the
                     // method takes the early return below.
                     PhotoGridFragment photoGridFragment = fragment instanceof PhotoGridFragment ? (PhotoGridFragment) fragment : null;
                     ArrayList<File> selectedFiles = photoGridFragment != null ? photoGridFragment.adapter.getSelectedFiles() : null;
                     // Stays null when the page gives no selection, and the index cleanup after
                     // the loop checks for that before using it.
                     ArrayList<String> filePathList = null;
                     if (selectedFiles != null) {
                         // The list is filled before the loop, while the selection is unchanged,
                         // and is sent to deleteByPaths only after every file has been handled.
                         filePathList = new ArrayList<>(FileExtensions.toList(selectedFiles));
                         for (File file : selectedFiles) {
                             filePathList.add(file.getAbsolutePath());
                         }
                     }

                     // An empty selection runs no iterations and then reaches the early return, so
                     // no toast is shown.
                     if (selectedFiles != null ) {
                         for(File file : selectedFiles){
                             // Only the file name is kept; a name already in the bin, e.g. from a
                             // same-named file in another folder, gets a number.
                             File binFile = FileExtensions.freeFile(new File(recycleBinDir, file.getName()));
                             // The copy must finish before the original is removed. If it throws,
                             // the catch below is reached and this original stays in place.
                             FileExtensions.copyFile(file, binFile);
                             // getAbsolutePath returns a String, so these Kotlin null checks
                             // always pass. The stored paths are absolute but not canonical, so
                             // symbolic links are not resolved.
                             String binPath = binFile.getAbsolutePath();
                             Intrinsics.checkNotNullExpressionValue(binPath, "getAbsolutePath(...)");
                             String originalPath = file.getAbsolutePath();
                             Intrinsics.checkNotNullExpressionValue(originalPath, "getAbsolutePath(...)");
                             // The time is taken for each file at the moment it is moved, and it
                             // is stored with the recycle-bin record.
                             long movedAt = System.currentTimeMillis();
                             // The record is written by a background job that is not awaited. It
                             // can land after the original is gone and after this method returns.
                             BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainRecycleBinInsertJob(binPath, originalPath, movedAt, activity, null));
                             // On API 30 and up, the file is removed through its MediaStore entry,
                             // or directly when it has none.
                             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                 Uri mediaUri = MediaUtils.getMediaUri(activity, file);
                                 if (mediaUri != null) {
                                     // Neither the row count returned here nor the boolean from
                                     // File.delete is read, so the loop goes on to the next file
                                     // either way.
                                     activity.getContentResolver().delete(mediaUri, null, null);
                                 } else {
                                     file.delete();
                                 }
                             } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                 // On API 29 the row is found in the external Files table by its
                                 // _data column, which must equal the absolute path exactly, e.g.
                                 // /storage/emulated/0/DCIM/a.jpg.
                                 Uri externalContentUri = MediaStore.Files.getContentUri("external");
                                 String dataPath = file.getAbsolutePath();
                                 activity.getContentResolver().delete(externalContentUri, "_data = ?", new String[]{dataPath});
                             } else {
                                 // Below API 29 the file is removed directly through java.io.File.
                                 file.delete();
                             }

                             // The old path is rescanned so the media index drops the removed
                             // file.
                             MediaScannerConnection.scanFile(activity, new String[] {file.getAbsolutePath()}, null, new ScanCompletedListener(3));
                         }
                     }
                     // Runs once for the whole selection, after the loop, and on the calling
                     // thread.
                     if (filePathList != null && !filePathList.isEmpty()) {
                         // This clears the app's media index for the moved paths. It runs on the
                         // calling thread, unlike the insert jobs.
                         DBRoom.provider.getInstance(activity).allMediaDao().deleteByPaths(filePathList);
                     }
                     // This return also guards clearSelection below, which would otherwise reach a
                     // null fragment when the page was not a PhotoGridFragment.
                     if (selectedFiles == null || selectedFiles.isEmpty()) {
                         return;
                     }
                     // One toast covers the whole batch, whatever the number of files.
                     String message = activity.getString(R.string.message_moved_to_bin);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     MediaUtils.showToast(activity, message);
                     photoGridFragment.clearSelection();
                     // Runs after clearSelection, so the activity leaves selection mode with the
                     // grid's selection already empty.
                     activity.exitSelectionMode();
                 } else if (((ActivityMainBinding) activity.getBinding()).viewPager.getCurrentItem() == 2){
                     MainPagerAdapter pagerAdapter = activity.viewPagerAdapter;
                     if (pagerAdapter == null) { Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter"); throw null; }
                     // The steps match the photo page, but the selection comes from the
                     // VideoGridFragment at page 2.
                     BaseBindingFragment fragment = pagerAdapter.getFragment(2);
                     // A page-2 fragment of any other type gives a null selection and takes the
                     // early return below, as on the photo page.
                     VideoGridFragment videoGridFragment = fragment instanceof VideoGridFragment ? (VideoGridFragment) fragment : null;
                     ArrayList<File> selectedFiles = videoGridFragment != null ? videoGridFragment.adapter.getSelectedFiles() : null;
                     ArrayList<String> filePathList = null;
                     if (selectedFiles != null) {
                         filePathList = new ArrayList<>(FileExtensions.toList(selectedFiles));
                         for (File file : selectedFiles) {
                             filePathList.add(file.getAbsolutePath());
                         }
                     }

                     if (selectedFiles != null ) {
                         for(File file : selectedFiles){
                             File binFile = FileExtensions.freeFile(new File(recycleBinDir, file.getName()));
                             FileExtensions.copyFile(file, binFile);
                             String binPath = binFile.getAbsolutePath();
                             Intrinsics.checkNotNullExpressionValue(binPath, "getAbsolutePath(...)");
                             String originalPath = file.getAbsolutePath();
                             Intrinsics.checkNotNullExpressionValue(originalPath, "getAbsolutePath(...)");
                             long movedAt = System.currentTimeMillis();
                             // Each video gets its own insert job and its own time, taken just
                             // after its copy has finished.
                             BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainRecycleBinInsertJob(binPath, originalPath, movedAt, activity, null));

                             // The same three-way removal as on the photo page, chosen by the SDK
                             // level at run time.
                             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                 Uri mediaUri = MediaUtils.getMediaUri(activity, file);
                                 if (mediaUri != null) {
                                     activity.getContentResolver().delete(mediaUri, null, null);
                                 } else {
                                     file.delete();
                                 }
                             } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                 Uri externalContentUri = MediaStore.Files.getContentUri("external");
                                 String dataPath = file.getAbsolutePath();
                                 activity.getContentResolver().delete(externalContentUri, "_data = ?", new String[]{dataPath});
                             } else {
                                 file.delete();
                             }

                             // Each page and mode passes its own number to ScanCompletedListener:
                             // 3 and 4 for bin photos and videos here, and 5 and 6 in the vault
                             // branch.
                             MediaScannerConnection.scanFile(activity, new String[] {file.getAbsolutePath()}, null, new ScanCompletedListener(4));
                         }
                     }
                     // Clears the moved video paths from the app's media index. A failure inside
                     // the loop skips this step.
                     if (filePathList != null && !filePathList.isEmpty()) {
                         DBRoom.provider.getInstance(activity).allMediaDao().deleteByPaths(filePathList);
                     }
                     if (selectedFiles == null || selectedFiles.isEmpty()) {
                         return;
                     }
                     String message = activity.getString(R.string.message_moved_to_bin);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     MediaUtils.showToast(activity, message);
                     // videoGridFragment cannot be null here, because a null fragment gives a null
                     // selection and the return above.
                     videoGridFragment.clearSelection();
                     activity.exitSelectionMode();
                 }
                 else {
                     // On any other page the folder may already have been created, but no file,
                     // record or UI state changes, and observeViewModels is not called.
                     return;
                 }

                 // This is reached only after a non-empty move from page 1 or 2.
                 activity.observeViewModels();
             } catch (Exception e) {
                 // The exception is only printed, with no toast, and invoke still returns Unit to
                 // its caller.
                 e.printStackTrace();
             }
             return;
         }

         // Any mode other than 0 follows the recycle-bin steps but targets the PrivateVault
         // folder. It stores no move time and shows the vault toast.
         default: {
             try {
                 // Sits beside RecycleBin under getFilesDir(). The two are separate directories,
                 // so the same file name can exist in both at once.
                 File privateVaultDir = new File(activity.getFilesDir(), "PrivateVault");
                 if (!privateVaultDir.exists()) {
                     privateVaultDir.mkdir();
                 }
                 // Page 1 is the photo grid here too. The steps mirror the bin branch except for
                 // the folder, the insert job and the toast.
                 if (((ActivityMainBinding) activity.getBinding()).viewPager.getCurrentItem() == 1) {
                     MainPagerAdapter pagerAdapter = activity.viewPagerAdapter;
                     if (pagerAdapter == null) { Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter"); throw null; }
                     BaseBindingFragment fragment = pagerAdapter.getFragment(1);
                     PhotoGridFragment photoGridFragment = fragment instanceof PhotoGridFragment ? (PhotoGridFragment) fragment : null;
                     ArrayList<File> selectedFiles = photoGridFragment != null ? photoGridFragment.adapter.getSelectedFiles() : null;
                     ArrayList<String> filePathList = null;
                     if (selectedFiles != null) {
                         filePathList = new ArrayList<>(FileExtensions.toList(selectedFiles));
                         for (File file : selectedFiles) {
                             filePathList.add(file.getAbsolutePath());
                         }
                     }

                     if (selectedFiles != null ) {
                         for(File file : selectedFiles){
                             // The vault copy is finished before its original is removed, as in
                             // the bin branch.
                             File vaultFile = FileExtensions.freeFile(new File(privateVaultDir, file.getName()));
                             FileExtensions.copyFile(file, vaultFile);
                             String vaultPath= vaultFile.getAbsolutePath();
                             Intrinsics.checkNotNullExpressionValue(vaultPath, "getAbsolutePath(...)");
                             String originalPath = file.getAbsolutePath();
                             Intrinsics.checkNotNullExpressionValue(originalPath, "getAbsolutePath(...)");
                             // The vault record holds only the two paths.
                             BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainPrivateVaultInsertJob(vaultPath, originalPath,  activity, null));
                             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                 Uri mediaUri = MediaUtils.getMediaUri(activity, file);
                                 if (mediaUri != null) {
                                     activity.getContentResolver().delete(mediaUri, null, null);
                                 } else {
                                     file.delete();
                                 }
                             } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                 Uri externalContentUri = MediaStore.Files.getContentUri("external");
                                 String dataPath = file.getAbsolutePath();
                                 activity.getContentResolver().delete(externalContentUri, "_data = ?", new String[]{dataPath});
                             } else {
                                 file.delete();
                             }

                             MediaScannerConnection.scanFile(activity, new String[] {file.getAbsolutePath()}, null, new ScanCompletedListener(5));
                         }
                     }
                     // Clears the moved photo paths from the app's media index on the calling
                     // thread.
                     if (filePathList != null && !filePathList.isEmpty()) {
                         DBRoom.provider.getInstance(activity).allMediaDao().deleteByPaths(filePathList);
                     }
                     if (selectedFiles == null || selectedFiles.isEmpty()) {
                         return;
                     }
                     // Uses the vault message instead of the bin one. The selection reset that
                     // follows is the same as on the bin side.
                     String message = activity.getString(R.string.message_moved_to_vault);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     MediaUtils.showToast(activity, message);
                     photoGridFragment.clearSelection();
                     activity.exitSelectionMode();
                 } else if (((ActivityMainBinding) activity.getBinding()).viewPager.getCurrentItem() == 2){
                     MainPagerAdapter pagerAdapter = activity.viewPagerAdapter;
                     // The same lateinit check as above, written over several lines. Its exception
                     // also ends the pass in the catch below.
                     if (pagerAdapter == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                         throw null;
                     }
                     BaseBindingFragment fragment = pagerAdapter.getFragment(2);
                     // A page-2 fragment that is not a VideoGridFragment leaves the selection
                     // null, so no file is moved.
                     VideoGridFragment videoGridFragment = fragment instanceof VideoGridFragment ? (VideoGridFragment) fragment : null;
                     ArrayList<File> selectedFiles = videoGridFragment != null ? videoGridFragment.adapter.getSelectedFiles() : null;
                     ArrayList<String> filePathList = null;
                     if (selectedFiles != null) {
                         filePathList = new ArrayList<>(FileExtensions.toList(selectedFiles));
                         for (File file : selectedFiles) {
                             filePathList.add(file.getAbsolutePath());
                         }
                     }

                     if (selectedFiles != null) {
                         for (File file : selectedFiles) {
                             File vaultFile = FileExtensions.freeFile(new File(privateVaultDir, file.getName()));
                             FileExtensions.copyFile(file, vaultFile);
                             String vaultPath = vaultFile.getAbsolutePath();
                             Intrinsics.checkNotNullExpressionValue(vaultPath, "getAbsolutePath(...)");
                             String originalPath = file.getAbsolutePath();
                             Intrinsics.checkNotNullExpressionValue(originalPath, "getAbsolutePath(...)");
                             // One vault insert job per video, each launched right after that
                             // video's copy.
                             BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainPrivateVaultInsertJob(vaultPath, originalPath,  activity, null));
                             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                 Uri mediaUri = MediaUtils.getMediaUri(activity, file);
                                 if ( mediaUri != null ) {
                                     activity.getContentResolver().delete(mediaUri, null, null);
                                 } else {
                                     file.delete();
                                 }
                             } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                 Uri externalContentUri = MediaStore.Files.getContentUri("external");
                                 String dataPath = file.getAbsolutePath();
                                 activity.getContentResolver().delete(externalContentUri, "_data = ?", new String[]{dataPath});
                             } else {
                                 file.delete();
                             }

                             // The vault video scan uses listener number 6.
                             MediaScannerConnection.scanFile(activity, new String[] {file.getAbsolutePath()}, null, new ScanCompletedListener(6));
                         }
                     }
                     if (filePathList != null && !filePathList.isEmpty()) {
                         DBRoom.provider.getInstance(activity).allMediaDao().deleteByPaths(filePathList);
                     }
                     // Also keeps videoGridFragment from being dereferenced when it is null.
                     if (selectedFiles == null || selectedFiles.isEmpty()) {
                         return;
                     }
                     String message = activity.getString(R.string.message_moved_to_vault);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     MediaUtils.showToast(activity, message);
                     videoGridFragment.clearSelection();
                     activity.exitSelectionMode();
                 }
                 else{
                     // A page other than 1 or 2 leaves the vault folder created but moves nothing.
                     return;
                 }

                 // Reached only after a non-empty vault move from page 1 or 2, as in the bin
                 // branch.
                 activity.observeViewModels();
             } catch (Exception e) {
                 // Only printed. Files moved before the failure stay in the vault, and their
                 // records may still be written by jobs already launched.
                 e.printStackTrace();
             }
             return;
         }
     }
}
}
