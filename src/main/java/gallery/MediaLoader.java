/*
 * Turns media store rows into AlbumModel entries in a caller-owned map keyed by bucket id.
 * collectMedia can be called once per collection into the same map, so the counts and totals add
 * up across images and videos and the cover ends up as the newest file of either kind.
 */
package gallery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenvalix.pixstore.viewer.model.AlbumModel;

import java.util.Map;

/**
 * Groups the media store's files into albums, one per folder (bucket).
 */
public final class MediaLoader {
    public final Context context;

    /** flags selects nothing here. */
    public MediaLoader(Context context, int flags) {
        this.context = context;
    }

    /**
     * Adds the files of one collection to the albums in map, keyed by bucket id. mediaType is the
     * media store's type of that collection, 1 for images and 3 for videos. The newest file
     * becomes the album's cover, and size and fileSize count every file.
     */
    public static void collectMedia(Context context, Uri uri, int mediaType, Map map) {
        // Column order is fixed: the reads below use indexes 0 to 5 by position, so reordering
        // this array breaks every one of them.
        String[] projection = {"bucket_id", "bucket_display_name", "_data", "date_modified", "_size", "date_added"};
        // Newest first, so the first row of each bucket, which creates its album, is already that
        // bucket's newest file in this collection.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, "date_modified DESC");
        // A null cursor leaves the map unchanged.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                // Boxed to Long for the map lookup, so the map's keys must be Long values; Integer
                // keys would never match.
                long bucketId = cursor.getLong(0);
                String path = cursor.getString(2);
                // The media store keeps dates in seconds.
                long lastModified = cursor.getLong(3) * 1000L;
                long size = cursor.getLong(4);
                AlbumModel album = (AlbumModel) map.get(bucketId);
                if (album == null) {
                    String name = cursor.getString(1);
                    // A missing bucket name becomes "Unknown", and the date added is scaled to
                    // milliseconds the same way.
                    map.put(bucketId, new AlbumModel(bucketId, name == null ? "Unknown" : name, path, mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, lastModified, size, cursor.getLong(5) * 1000L));
                    continue;
                }
                album.size++;
                album.fileSize += size;
                // Strictly newer only, so on a tie the existing cover stays. Example: a bucket's
                // newest image is at 100 s and a later call finds a video at 150 s, so the video
                // becomes the cover and isVideo turns true.
                if (lastModified > album.lastModified) {
                    album.albumCover = path;
                    album.isVideo = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                    album.lastModified = lastModified;
                }
            }
        } finally {
            // Closes the cursor even if reading a row throws.
            cursor.close();
        }
    }
}
