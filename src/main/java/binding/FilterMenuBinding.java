/*
 * Creates the app database's three tables through Room's open-helper delegate, which carries the
 * schema version passed to the constructor.
 */
package binding;

import android.database.sqlite.SQLiteDatabase;

import com.zenvalix.pixstore.viewer.dbstore.DBRoom_Impl;

import androidx.room.RoomOpenHelper;

/**
 * Schema of the app's database: the media index, the recycle bin and the private vault, with the
 * columns the DAOs insert, update and query.
 */
public final class FilterMenuBinding extends RoomOpenHelper.Delegate {
    public final DBRoom_Impl database;

    public FilterMenuBinding(DBRoom_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteDatabase db) {
        // Media rows are keyed by filePath, so a second row for the same path breaks the primary
        // key. deletedAt is the only column here that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AllMediaModel` (`fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `isVideo` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `format` TEXT NOT NULL, `resolution` TEXT NOT NULL, `isInRecycleBin` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`filePath`))");
        // IF NOT EXISTS turns each statement into a no-op for a table that is already present, so
        // calling createAllTables again does not fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recycle_bin` (`file_path` TEXT NOT NULL, `old_path` TEXT NOT NULL, `deleted_time` INTEGER NOT NULL, PRIMARY KEY(`file_path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `private_vault` (`file_path` TEXT NOT NULL, `old_path` TEXT NOT NULL, PRIMARY KEY(`file_path`))");
    }
}
