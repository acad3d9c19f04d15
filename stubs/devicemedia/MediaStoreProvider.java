// Stand-in for the host's media provider (MediaStore), which Robolectric does not serve: it answers from the files on external storage.
package devicemedia;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the MediaStore collections of the external volume (content://media/external/images/media,
 * .../video/media, .../file, and a row of each as .../{_id}) from the image and video files under
 * Environment.getExternalStorageDirectory(), e.g. Pictures/ and DCIM/.
 *
 * <p>Each call scans the storage again into an in-memory table, so files written or removed
 * directly are seen at once; a file keeps its _id for the life of the provider. The caller's
 * projection, selection with its arguments and sort order run as SQL on that table. Columns:
 * _id, _data, _display_name, title, bucket_id, bucket_display_name, date_added and date_modified
 * (seconds), _size, mime_type, media_type (1 image, 3 video), width, height. insert registers a
 * file by its _data and keeps the values it was given; update renames or moves the file when
 * _display_name or _data changes; delete deletes the files.
 *
 * <p>Register it the way Android provides it, under the authority "media", before the app's first
 * query, from the start host and from tests:
 * <pre>
 *   Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
 * </pre>
 * or, with an instance already attached,
 * {@code ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider)}.
 */
public final class MediaStoreProvider extends ContentProvider {
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER, _size INTEGER, mime_type TEXT, media_type INTEGER, width INTEGER, height INTEGER";
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        String[] pairs = {"jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif", "webp", "image/webp", "bmp", "image/bmp", "heic", "image/heic",
                "mp4", "video/mp4", "mkv", "video/x-matroska", "3gp", "video/3gpp", "webm", "video/webm", "avi", "video/avi", "mov", "video/quicktime"};
        for (int i = 0; i < pairs.length; i += 2) {
            MIME_TYPES.put(pairs[i], pairs[i + 1]);
        }
    }

    private SQLiteDatabase table;
    private final Map<String, Long> ids = new HashMap<>();
    private final Map<String, ContentValues> inserted = new HashMap<>();

    @Override
    public boolean onCreate() {
        this.table = SQLiteDatabase.create(null);
        this.table.execSQL("CREATE TABLE files (" + COLUMNS + ")");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan();
        String columns = projection == null ? "*" : String.join(", ", projection);
        String sql = "SELECT " + columns + " FROM files WHERE " + where(uri, selection) + (sortOrder == null ? "" : " ORDER BY " + sortOrder);
        List<String> args = new ArrayList<>();
        if (isItem(uri)) {
            args.add(String.valueOf(ContentUris.parseId(uri)));
        }
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        return this.table.rawQuery(sql, args.toArray(new String[0]));
    }

    @Override
    public synchronized String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
            // A collection Uri gives null here, whereas Android's MediaStore answers it with a
            // directory MIME type.
            return isItem(uri) && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String path = values.getAsString("_data");
        this.inserted.put(path, new ContentValues(values));
        scan();
        Long id = this.ids.get(path);
        // A file must already exist at _data, or this gives null; Android's MediaStore instead
        // returns a new row's Uri and lets the caller write the file through it afterwards.
        return id == null || !new File(path).isFile() ? null : ContentUris.withAppendedId(isItem(uri) ? parent(uri) : uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        for (String path : paths(uri, selection, selectionArgs)) {
            File file = new File(path);
            // Only a new _data or _display_name has any effect here; Android's MediaStore also
            // writes the other given columns to the row.
            File target = values.containsKey("_data") ? new File(values.getAsString("_data"))
                    : values.containsKey("_display_name") ? new File(file.getParentFile(), values.getAsString("_display_name")) : file;
            // As on Android, a name another file already has is refused rather than overwritten.
            if (target.equals(file) || !target.exists() && file.renameTo(target)) {
                Long id = this.ids.remove(path);
                if (id != null) {
                    this.ids.put(target.getAbsolutePath(), id);
                }
                count++;
            }
        }
        return count;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        for (String path : paths(uri, selection, selectionArgs)) {
            if (new File(path).delete()) {
                this.ids.remove(path);
                this.inserted.remove(path);
                count++;
            }
        }
        return count;
    }

    private List<String> paths(Uri uri, String selection, String[] selectionArgs) {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    /** The collection named by the Uri, the row when it ends in an id (its argument comes first), and the caller's selection. */
    private static String where(Uri uri, String selection) {
        List<String> segments = uri.getPathSegments();
        String collection = segments.size() > 1 ? segments.get(1) : "";
        // The files collection lists only the images and videos found by the scan, while on
        // Android it covers every indexed file, audio and documents too.
        String clause = collection.equals("images") ? "media_type = 1" : collection.equals("video") ? "media_type = 3" : "1";
        if (isItem(uri)) {
            clause += " AND _id = ?";
        }
        return selection == null || selection.isEmpty() ? clause : clause + " AND (" + selection + ")";
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    private static Uri parent(Uri uri) {
        String path = uri.getPath();
        return uri.buildUpon().path(path.substring(0, path.lastIndexOf('/'))).build();
    }

    /** Rebuilds the table from the files now on external storage. */
    private void scan() {
        this.table.delete("files", null, null);
        List<File> pending = new ArrayList<>();
        pending.add(Environment.getExternalStorageDirectory());
        while (!pending.isEmpty()) {
            File[] children = pending.remove(pending.size() - 1).listFiles();
            if (children == null) {
                continue;
            }
            for (File file : children) {
                if (file.isDirectory()) {
                    pending.add(file);
                    continue;
                }
                String name = file.getName();
                String mimeType = MIME_TYPES.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
                if (mimeType != null) {
                    this.table.insert("files", null, row(file, name, mimeType));
                }
            }
        }
    }

    private ContentValues row(File file, String name, String mimeType) {
        String path = file.getAbsolutePath();
        Long id = this.ids.get(path);
        if (id == null) {
            id = (long) this.ids.size() + 1;
            while (this.ids.containsValue(id)) {
                id++;
            }
            this.ids.put(path, id);
        }
        boolean video = mimeType.startsWith("video/");
        File folder = file.getParentFile();
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("_data", path);
        values.put("_display_name", name);
        values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        // Android numbers a folder by the hash of its lower-cased path.
        values.put("bucket_id", folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        values.put("bucket_display_name", folder.getName());
        // Both dates come from the file's modified time here; on Android, date_added is when the
        // row was added to the store.
        values.put("date_added", file.lastModified() / 1000);
        values.put("date_modified", file.lastModified() / 1000);
        values.put("_size", file.length());
        values.put("mime_type", mimeType);
        values.put("media_type", video ? 3 : 1);
        int[] size = video ? videoSize(path) : imageSize(path);
        values.put("width", size[0]);
        values.put("height", size[1]);
        ContentValues given = this.inserted.get(path);
        if (given != null) {
            for (String key : given.keySet()) {
                if (values.containsKey(key)) {
                    values.put(key, given.getAsString(key));
                }
            }
        }
        return values;
    }

    private static int[] imageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    private static int[] videoSize(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return new int[]{width == null ? 0 : Integer.parseInt(width), height == null ? 0 : Integer.parseInt(height)};
        } catch (RuntimeException e) {
            return new int[]{0, 0};
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing to free when the file could not be opened.
            }
        }
    }
}
