// Stand-in for Room's RoomOpenHelper.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Creates the schema through the delegate on a new file, stores the schema's identity hash in
 * room_master_table and checks it each time the file is opened.
 */
public final class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.delegate.createAllTables(db);
        writeIdentity(db);
    }

    /**
     * The database declares no migrations, so another version drops every table and builds the
     * current schema from scratch.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Room itself throws on a version change with no migration unless destructive fallback is
        // allowed; this always wipes, room_master_table included, which onCreate writes again.
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        onCreate(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        String stored = null;
        // A file with no room_master_table makes this query throw SQLiteException, where Room
        // validates the schema through its delegate instead.
        try (Cursor cursor = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
            if (cursor.moveToFirst()) {
                stored = cursor.getString(0);
            }
        }
        if (!this.identityHash.equals(stored) && !this.legacyHash.equals(stored)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. Expected identity hash: " + this.identityHash + ", found: " + stored);
        }
    }

    private void writeIdentity(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (42, ?)", new Object[]{this.identityHash});
    }

    /**
     * The generated part of a database: its version and the statements that create its tables.
     */
    public abstract static class Delegate {
        public final int version;

        protected Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SQLiteDatabase db);
    }
}
