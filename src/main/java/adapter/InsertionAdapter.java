/*
 * A Room shared statement that inserts rows into one of three tables. createQuery picks the SQL by
 * kind, and insert casts the entity by the same kind and binds its fields in column order before
 * executing. Every insert is bracketed by acquire and release, so one compiled statement is
 * reused. bindMedia is shared with UpdateAdapter, which reuses positions 1 to 10 for its SET
 * clause.
 */
package adapter;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import com.zenvalix.pixstore.viewer.model.PrivateVaultItem;
import com.zenvalix.pixstore.viewer.model.RecycleBinItem;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts rows of one table, chosen by kind: 7 the AllMediaModel table, 1 recycle_bin, any other
 * private_vault. A row with the same key replaces the old one.
 */
public final class InsertionAdapter extends SharedSQLiteStatement {
    public final int kind;

    public InsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // kind must match the entity type later given to insert, because insert switches on the
        // same value to cast. Any kind other than 7 or 1 goes to private_vault.
        switch (this.kind) {
            case 7:
                return "INSERT OR REPLACE INTO `AllMediaModel` (`fileName`,`filePath`,`isVideo`,`lastModified`,`fileSize`,`createdDate`,`format`,`resolution`,`isInRecycleBin`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `recycle_bin` (`file_path`,`old_path`,`deleted_time`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `private_vault` (`file_path`,`old_path`) VALUES (?,?)";
        }
    }

    public final void insert(Object entity) {
        // acquire returns the shared compiled statement when it is free. Binding therefore
        // overwrites whatever values the previous call left on it.
        SupportSQLiteStatement statement = acquire();
        try {
            switch (this.kind) {
                case 7:
                    bindMedia(statement, (AllMediaModel) entity);
                    break;
                case 1:
                    RecycleBinItem binItem = (RecycleBinItem) entity;
                    statement.bindString(1, binItem.filePath);
                    statement.bindString(2, binItem.oldFilePath);
                    statement.bindLong(3, binItem.deletedTime);
                    break;
                default:
                    PrivateVaultItem vaultItem = (PrivateVaultItem) entity;
                    statement.bindString(1, vaultItem.filePath);
                    statement.bindString(2, vaultItem.oldFilePath);
                    break;
            }
            // executeInsert returns the new row id, which is dropped here.
            statement.executeInsert();
        } finally {
            // Releasing in finally hands the statement back for reuse even when a cast or bind
            // throws.
            release(statement);
        }
    }

    /**
     * Each element runs its own acquire, execute and release, and nothing here opens a
     * transaction. A failure partway through leaves the earlier rows written.
     */
    public final void insertAll(Iterable entities) {
        for (Object entity : entities) {
            insert(entity);
        }
    }

    /** Binds the ten AllMediaModel columns as 1 to 10, in table order. */
    static void bindMedia(SupportSQLiteStatement statement, AllMediaModel model) {
        statement.bindString(1, model.fileName);
        statement.bindString(2, model.filePath);
        // Booleans are stored as the integers 1 and 0.
        statement.bindLong(3, model.isVideo ? 1 : 0);
        statement.bindLong(4, model.lastModified);
        statement.bindLong(5, model.fileSize);
        statement.bindLong(6, model.createdDate);
        statement.bindString(7, model.format);
        statement.bindString(8, model.resolution);
        statement.bindLong(9, model.isInRecycleBin ? 1 : 0);
        // deletedAt is a nullable Long. Null binds SQL NULL; any other value is unboxed and bound
        // as a long.
        if (model.deletedAt == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, model.deletedAt);
        }
    }
}
