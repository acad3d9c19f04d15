/*
 * A Room shared statement that rewrites AllMediaModel rows. handleMultiple binds each model's ten
 * column values through InsertionAdapter.bindMedia and its filePath again as the WHERE key. It
 * then adds up the rows each execution changed, all on one acquired statement.
 */
package adapter;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Rewrites AllMediaModel rows, each found by its filePath key.
 */
public final class UpdateAdapter extends SharedSQLiteStatement {
    public final int kind;

    public UpdateAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint violation makes the statement fail instead of being skipped.
        return "UPDATE OR ABORT `AllMediaModel` SET `fileName` = ?,`filePath` = ?,`isVideo` = ?,`lastModified` = ?,`fileSize` = ?,`createdDate` = ?,`format` = ?,`resolution` = ?,`isInRecycleBin` = ?,`deletedAt` = ? WHERE `filePath` = ?";
    }

    /** Returns how many rows changed. */
    public final int handleMultiple(Iterable entities) {
        int changed = 0;
        SupportSQLiteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                AllMediaModel model = (AllMediaModel) entity;
                InsertionAdapter.bindMedia(statement, model);
                // Position 11 is the WHERE key. It is the same filePath bound as the SET value, so
                // this update never moves a row to a new key.
                statement.bindString(11, model.filePath);
                // A model with no matching row adds 0. For example, three models where one has no
                // row on disk return 2.
                changed += statement.executeUpdateDelete();
            }
        } finally {
            release(statement);
        }
        return changed;
    }
}
