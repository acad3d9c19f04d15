/*
 * Loads media from several sources and publishes each result through its own LiveData: the Room
 * allmediamodel table, the MediaStore images and videos tables, one MediaStore bucket grouped by
 * day, and the RecycleBin and PrivateVault folders under the app's files directory. Each load
 * method queries or scans on the caller's thread and ends with setValue, so it must be called on
 * the main thread. The only shared input is the repository's context. deviceMedia also feeds
 * imageMedia and videoMedia through two MediaFilter instances, so one loadDeviceMedia call
 * refreshes all three while those mediators are observed.
 */
package app.viewmodel;

import app.filebrowser.MediaComparator;
import app.listeners.DispatchingObserver;
import app.media.util.MediaUtils;

import com.zenvalix.pixstore.viewer.dbstore.FavoriteDao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import repository.MediaRepository;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.util.FileExtensions;

import android.app.Application;
import android.database.Cursor;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/** @noinspection deprecation*/
public final class MediaViewModel extends androidx.lifecycle.ViewModel {
   /**
    * Only repository.context is read by the methods here.
    */
   public final MediaRepository repository;
   public final MutableLiveData mediaByDate;
   public final MutableLiveData deviceMedia;
   public final MutableLiveData databaseMedia;
   public final MutableLiveData privateVaultMedia;
   public final MutableLiveData recycleBinMedia;
   /**
    * Derived from deviceMedia in the constructor; no load method sets imageMedia or videoMedia
    * directly.
    */
   public final MediatorLiveData imageMedia;
   public final MediatorLiveData videoMedia;

   public MediaViewModel(Application application) {
      super();
      this.repository = new MediaRepository(application, 8);
      this.mediaByDate = new MutableLiveData();
      new MutableLiveData();
      this.deviceMedia = new MutableLiveData();
      this.databaseMedia = new MutableLiveData();
      this.privateVaultMedia = new MutableLiveData();
      this.recycleBinMedia = new MutableLiveData();
      // Each MediaFilter writes into the same MediatorLiveData it is registered on with deviceMedia,
      // so imageMedia and videoMedia each hold their own filtered part of the device list.
      MediatorLiveData images = new MediatorLiveData();
      MediaFilter imageFilter = new MediaFilter(images, 0);
      // A MediatorLiveData only listens to its source while it has an active observer, so
      // imageMedia stays unset until something observes it and then receives the current device
      // list.
      images.addSource(this.deviceMedia, new DispatchingObserver(12, imageFilter));
      this.imageMedia = images;
      MediatorLiveData videos = new MediatorLiveData();
      MediaFilter videoFilter = new MediaFilter(videos, 1);
      videos.addSource(this.deviceMedia, new DispatchingObserver(12, videoFilter));
      this.videoMedia = videos;
   }

   /**
    * Reads every row of allmediamodel on the calling thread and maps each row to an AllMediaModel
    * in cursor order; if reading throws, nothing is posted, because the finally block only cleans
    * up.
    */
   public final void loadDatabaseMedia() {
      MutableLiveData output = this.databaseMedia;
      MediaRepository repository = this.repository;
      FavoriteDao dao = DBRoom.provider.getInstance(repository.context).allMediaDao();
      // The query has no bind arguments; acquired queries come from a shared pool and must be
      // released, which the finally block does.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM allmediamodel", 0);
      ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query);
      ArrayList result;
      try {
         // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column, so a
         // schema mismatch fails before any row is read.
         int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
         int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
         int isVideoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVideo");
         int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
         int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
         int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
         int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
         int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
         int recycleBinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInRecycleBin");
         int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
         // Presized to the row count so the list does not regrow while filling.
         result = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
            String filePath = cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex);
            // Booleans are stored as integers; any nonzero value, e.g. 1, reads as true.
            boolean isVideo = cursor.getInt(isVideoIndex) != 0;
            long lastModified = cursor.getLong(lastModifiedIndex);
            long fileSize = cursor.getLong(fileSizeIndex);
            long createdDate = cursor.getLong(createdDateIndex);
            String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
            String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
            boolean inRecycleBin = cursor.getInt(recycleBinIndex) != 0;
            // deletedAt stays null only for a SQL NULL, so a stored 0 becomes 0L rather than null.
            Long deletedAt = null;
            if (!cursor.isNull(deletedAtIndex)) {
               deletedAt = cursor.getLong(deletedAtIndex);
            }

            result.add(new AllMediaModel(fileName, filePath, isVideo, lastModified, fileSize, createdDate, format,
                    resolution, inRecycleBin, deletedAt));
         }
      } finally {
         // Runs on success and failure alike; the cursor is closed before the query is released.
         cursor.close();
         query.release();
      }

      output.setValue(result);
   }

   /**
    * Collects every image and then every video from external MediaStore, with no selection or sort
    * order, into one list with images first; isVideo comes from which table a row was read from,
    * not from its mime type.
    */
   public final void loadDeviceMedia() {
      MutableLiveData output = this.deviceMedia;
      MediaRepository repository = this.repository;
      ArrayList result = new ArrayList();
      Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      String[] imageProjection = {"_data", "_display_name", "date_modified", "_size", "date_added", "mime_type",
              "width", "height"};
      // A null cursor skips that table, so with both cursors null an empty list is still posted.
      Cursor imageCursor = repository.context.getContentResolver().query(imagesUri, imageProjection, null, null,
              null);
      if (imageCursor != null) {
         try {
            int pathIndex = imageCursor.getColumnIndex("_data");
            int nameIndex = imageCursor.getColumnIndex("_display_name");
            int modifiedIndex = imageCursor.getColumnIndex("date_modified");
            int sizeIndex = imageCursor.getColumnIndex("_size");
            int addedIndex = imageCursor.getColumnIndex("date_added");
            int mimeTypeIndex = imageCursor.getColumnIndex("mime_type");
            int widthIndex = imageCursor.getColumnIndex("width");
            int heightIndex = imageCursor.getColumnIndex("height");

            while (imageCursor.moveToNext()) {
               String path = imageCursor.getString(pathIndex);
               String displayName = imageCursor.getString(nameIndex);
               // A missing display name becomes Unknown; the same fallback applies to a missing
               // mime type.
               String name = displayName == null ? "Unknown" : displayName;
               // MediaStore dates are in seconds
               long lastModified = imageCursor.getLong(modifiedIndex) * 1000L;
               long size = imageCursor.getLong(sizeIndex);
               // date_added is also in seconds: 1,234 becomes 1,234,000 ms.
               long created = imageCursor.getLong(addedIndex) * 1000L;
               String mimeType = imageCursor.getString(mimeTypeIndex);
               String format = mimeType == null ? "Unknown" : mimeType;
               int width = imageCursor.getInt(widthIndex);
               int height = imageCursor.getInt(heightIndex);
               // A row whose _data is null throws NullPointerException here, which ends the whole
               // load: the catch below closes the cursor and rethrows, and nothing is posted.
               Intrinsics.checkNotNull(path);
               // Built from the raw columns, e.g. width 4000 and height 3000 give 4000x3000.
               String resolution = width + "x" + height;
               result.add(new AllMediaModel(name, path, false, lastModified, size, created, format, resolution, 768));
            }
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(imageCursor, error);
            }
         }

         // Only the normal path reaches this close, since the catch always rethrows.
         CloseableKt.closeFinally(imageCursor, null);
      }

      // Same steps for the videos table, with isVideo true.
      Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      String[] videoProjection = {"_data", "_display_name", "date_modified", "_size", "date_added", "mime_type",
              "width", "height"};
      Cursor videoCursor = repository.context.getContentResolver().query(videosUri, videoProjection, null, null,
              null);
      if (videoCursor != null) {
         try {
            int pathIndex = videoCursor.getColumnIndex("_data");
            int nameIndex = videoCursor.getColumnIndex("_display_name");
            int modifiedIndex = videoCursor.getColumnIndex("date_modified");
            int sizeIndex = videoCursor.getColumnIndex("_size");
            int addedIndex = videoCursor.getColumnIndex("date_added");
            int mimeTypeIndex = videoCursor.getColumnIndex("mime_type");
            int widthIndex = videoCursor.getColumnIndex("width");
            int heightIndex = videoCursor.getColumnIndex("height");

            while (videoCursor.moveToNext()) {
               String path = videoCursor.getString(pathIndex);
               String displayName = videoCursor.getString(nameIndex);
               String name = displayName == null ? "Unknown" : displayName;
               long lastModified = videoCursor.getLong(modifiedIndex) * 1000L;
               long size = videoCursor.getLong(sizeIndex);
               long created = videoCursor.getLong(addedIndex) * 1000L;
               String mimeType = videoCursor.getString(mimeTypeIndex);
               String format = mimeType == null ? "Unknown" : mimeType;
               int width = videoCursor.getInt(widthIndex);
               int height = videoCursor.getInt(heightIndex);
               Intrinsics.checkNotNull(path);
               String resolution = width + "x" + height;
               result.add(new AllMediaModel(name, path, true, lastModified, size, created, format, resolution, 768));
            }
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(videoCursor, error);
            }
         }

         CloseableKt.closeFinally(videoCursor, null);
      }

      // Setting deviceMedia also drives imageMedia and videoMedia through their MediaFilter
      // sources.
      output.setValue(result);
   }

   /**
    * Reads the images and videos in one MediaStore bucket, sorts them with MediaComparator(4) and
    * publishes a day-keyed map on mediaByDate; unlike loadDeviceMedia, the flat list itself is not
    * published.
    */
   public final void loadAlbum(long bucketId) {
      MediaRepository repository = this.repository;
      ArrayList result = new ArrayList();
      Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      // The projection order differs from loadDeviceMedia, but every index is looked up by column
      // name, so the order has no effect.
      String[] imageProjection = {"_data", "_display_name", "date_added", "_size", "date_modified", "mime_type",
              "width", "height"};
      // bucketId is bound as a selection argument rather than joined into the SQL, e.g. 42 becomes
      // "42" for bucket_id = ?.
      String[] imageArgs = {String.valueOf(bucketId)};
      Cursor imageCursor = repository.context.getContentResolver().query(imagesUri, imageProjection,
              "bucket_id = ?", imageArgs, null);
      if (imageCursor != null) {
         try {
            int pathIndex = imageCursor.getColumnIndex("_data");
            int nameIndex = imageCursor.getColumnIndex("_display_name");
            int addedIndex = imageCursor.getColumnIndex("date_added");
            int sizeIndex = imageCursor.getColumnIndex("_size");
            int modifiedIndex = imageCursor.getColumnIndex("date_modified");
            int mimeTypeIndex = imageCursor.getColumnIndex("mime_type");
            int widthIndex = imageCursor.getColumnIndex("width");
            int heightIndex = imageCursor.getColumnIndex("height");

            while (imageCursor.moveToNext()) {
               String path = imageCursor.getString(pathIndex);
               String displayName = imageCursor.getString(nameIndex);
               String name = displayName == null ? "Unknown" : displayName;
               long lastModified = imageCursor.getLong(modifiedIndex) * 1000L;
               long size = imageCursor.getLong(sizeIndex);
               long created = imageCursor.getLong(addedIndex) * 1000L;
               String mimeType = imageCursor.getString(mimeTypeIndex);
               String format = mimeType == null ? "Unknown" : mimeType;
               int width = imageCursor.getInt(widthIndex);
               int height = imageCursor.getInt(heightIndex);
               Intrinsics.checkNotNull(path);
               String resolution = width + "x" + height;
               result.add(new AllMediaModel(name, path, false, lastModified, size, created, format, resolution, 768));
            }
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(imageCursor, error);
            }
         }

         CloseableKt.closeFinally(imageCursor, null);
      }

      Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      String[] videoProjection = {"_data", "_display_name", "date_added", "_size", "date_modified", "mime_type",
              "width", "height"};
      String[] videoArgs = {String.valueOf(bucketId)};
      Cursor videoCursor = repository.context.getContentResolver().query(videosUri, videoProjection,
              "bucket_id = ?", videoArgs, null);
      if (videoCursor != null) {
         try {
            int pathIndex = videoCursor.getColumnIndex("_data");
            int nameIndex = videoCursor.getColumnIndex("_display_name");
            int addedIndex = videoCursor.getColumnIndex("date_added");
            int sizeIndex = videoCursor.getColumnIndex("_size");
            int modifiedIndex = videoCursor.getColumnIndex("date_modified");
            int mimeTypeIndex = videoCursor.getColumnIndex("mime_type");
            int widthIndex = videoCursor.getColumnIndex("width");
            int heightIndex = videoCursor.getColumnIndex("height");

            while (videoCursor.moveToNext()) {
               String path = videoCursor.getString(pathIndex);
               String displayName = videoCursor.getString(nameIndex);
               String name = displayName == null ? "Unknown" : displayName;
               long lastModified = videoCursor.getLong(modifiedIndex) * 1000L;
               long size = videoCursor.getLong(sizeIndex);
               long created = videoCursor.getLong(addedIndex) * 1000L;
               String mimeType = videoCursor.getString(mimeTypeIndex);
               String format = mimeType == null ? "Unknown" : mimeType;
               int width = videoCursor.getInt(widthIndex);
               int height = videoCursor.getInt(heightIndex);
               Intrinsics.checkNotNull(path);
               String resolution = width + "x" + height;
               result.add(new AllMediaModel(name, path, true, lastModified, size, created, format, resolution, 768));
            }
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(videoCursor, error);
            }
         }

         CloseableKt.closeFinally(videoCursor, null);
      }

      // Sorting happens before grouping, so both the order of the day keys in the LinkedHashMap
      // and the order inside each day follow the comparator.
      Iterable sorted = CollectionsKt.sortedWith(result, new MediaComparator(4));
      // Group the sorted media by the day they were created
      LinkedHashMap byDate = new LinkedHashMap();
      for (Object item : sorted) {
         long created = ((AllMediaModel) item).createdDate;
         Locale locale = Locale.ENGLISH;
         // A new formatter per item; it uses the default time zone and English month names, so two
         // items from the same local calendar day share one key whatever the device language.
         String day = new SimpleDateFormat("dd MMM yyyy", locale).format(new Date(created));
         // The first item of a day creates that day's list; later items of the same day are
         // appended to it.
         Object group = byDate.get(day);
         if (group == null) {
            group = new ArrayList();
            byDate.put(day, group);
         }

         ((List) group).add(item);
      }

      // Observers receive a map from day text to media list; an empty bucket gives an empty map.
      this.mediaByDate.setValue(byDate);
   }

   /**
    * Scans filesDir/RecycleBin and builds one RecycleMediaModel per file in listFiles order, which
    * is not guaranteed; a missing folder gives an empty list that is still posted.
    */
   public final void loadRecycleBin() {
      MutableLiveData output = this.recycleBinMedia;
      MediaRepository repository = this.repository;
      File filesDir = repository.context.getFilesDir();
      File recycleBin = new File(filesDir, "RecycleBin");
      ArrayList result = new ArrayList();
      if (recycleBin.exists()) {
         // listFiles returns null when the path is not a directory or cannot be read, which also
         // yields an empty result.
         File[] files = recycleBin.listFiles();
         if (files != null) {
            for (File file : files) {
               String path = file.getAbsolutePath();
               String name = file.getName();
               // Video detection is an exact match of the extension against four names, so an
               // extension returned in another case, e.g. MP4, counts as an image.
               boolean isVideo = CollectionsKt.listOf(new String[]{"mp4", "mkv", "avi", "mov"})
                       .contains(FileExtensions.getExtension(file));
               long lastModified = file.lastModified();
               long size = file.length();
               String extension = FileExtensions.getExtension(file);
               Intrinsics.checkNotNull(path);
               String resolution = isVideo ? MediaUtils.getVideoSize(path) : MediaUtils.getImageSize(path);
               Long takenAt;
               if (isVideo) {
                  // Any failure while reading or parsing the date, including text that does not
                  // match the retriever's yyyyMMdd'T'HHmmss form, leaves takenAt null.
                  try {
                     MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                     String dateText;
                     try {
                        retriever.setDataSource(path);
                        dateText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
                     } finally {
                        // Released in finally so the retriever is freed even when setDataSource
                        // throws; that exception is then caught below.
                        retriever.release();
                     }
                     if (dateText != null) {
                        Locale locale = Locale.ENGLISH;
                        // SimpleDateFormat.parse throws ParseException on text it cannot read,
                        // which the catch below turns into a null takenAt.
                        Date date = new SimpleDateFormat("yyyyMMdd'T'HHmmss", locale).parse(dateText);
                        if (date != null) {
                           takenAt = date.getTime();
                        } else {
                           takenAt = null;
                        }
                     } else {
                        takenAt = null;
                     }
                  } catch (Exception e) {
                     takenAt = null;
                  }
               } else {
                  // Image dates come from the EXIF DateTimeOriginal tag, in its yyyy:MM:dd HH:mm:ss
                  // form; any failure leaves takenAt null.
                  try {
                     // ExifInterface reads the file at path; an unreadable file throws and is
                     // caught below.
                     String dateText = new ExifInterface(path).getAttribute("DateTimeOriginal");
                     if (dateText != null) {
                        Locale locale = Locale.ENGLISH;
                        Date date = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", locale).parse(dateText);
                        if (date != null) {
                           takenAt = date.getTime();
                        } else {
                           takenAt = null;
                        }
                     } else {
                        takenAt = null;
                     }
                  } catch (Exception e) {
                     takenAt = null;
                  }
               }

               Intrinsics.checkNotNull(name);
               // Without an embedded date, createdDate falls back to the file's lastModified; e.g.
               // an image with no DateTimeOriginal gets createdDate equal to lastModified.
               long createdDate = takenAt != null ? takenAt.longValue() : lastModified;
               result.add(new RecycleMediaModel(name, path, isVideo, lastModified, size, createdDate, extension,
                       resolution, false, null));
            }
         }
      }

      output.setValue(result);
   }

   /**
    * Scans filesDir/PrivateVault like loadRecycleBin, with the same extension-based video
    * detection, but reads no embedded dates and builds AllMediaModel items instead.
    */
   public final void loadPrivateVault() {
      MutableLiveData output = this.privateVaultMedia;
      MediaRepository repository = this.repository;
      File filesDir = repository.context.getFilesDir();
      File vault = new File(filesDir, "PrivateVault");
      ArrayList result = new ArrayList();
      if (vault.exists()) {
         File[] files = vault.listFiles();
         if (files != null) {
            for (File file : files) {
               String path = file.getAbsolutePath();
               String name = file.getName();
               boolean isVideo = CollectionsKt.listOf(new String[]{"mp4", "mkv", "avi", "mov"})
                       .contains(FileExtensions.getExtension(file));
               long lastModified = file.lastModified();
               long size = file.length();
               String extension = FileExtensions.getExtension(file);
               Intrinsics.checkNotNull(path);
               String resolution = isVideo ? MediaUtils.getVideoSize(path) : MediaUtils.getImageSize(path);
               Intrinsics.checkNotNull(name);
               // lastModified is passed twice, so createdDate always equals the file's
               // modification time here.
               result.add(new AllMediaModel(name, path, isVideo, lastModified, size, lastModified, extension,
                       resolution, 768));
            }
         }
      }

      output.setValue(result);
   }
}
