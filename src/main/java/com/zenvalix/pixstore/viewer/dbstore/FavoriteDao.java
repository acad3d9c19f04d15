/*
 * Reads and writes favourite rows in the AllMediaModel table. Each write checks that it is not
 * inside a suspending transaction and then runs in its own transaction. Single-path deletes go
 * through shared precompiled statements, while bulk deletes build their SQL per call.
 */
package com.zenvalix.pixstore.viewer.dbstore;

import adapter.InsertionAdapter;
import adapter.UpdateAdapter;

import android.database.Cursor;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import androidx.room.util.DBUtil;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Favourites: one AllMediaModel row per favourite file, keyed by filePath. DBRoom_Impl fills in
 * the fields.
 */
public final class FavoriteDao {
    public RoomDatabase database;
    public InsertionAdapter insertionAdapter;
    public UpdateAdapter updateAdapter;
    public DeleteStatement deleteStatement;
    public DeleteStatement removeFavoriteStatement;

    public final boolean isFavorite(String filePath) {
        // EXISTS yields exactly one row holding 0 or 1, so the result never depends on how many
        // rows match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM AllMediaModel WHERE filePath = ?)", 1);
        query.bindString(1, filePath);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query);
        try {
            // False when the cursor has no row. Otherwise a nonzero value means that at least one
            // row has the path.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            // The query object goes back to Room's pool, so it must not be used after this point.
            query.release();
        }
    }

    public final void addFavorite(AllMediaModel model) {
        this.database.assertNotSuspendingTransaction();
        // A single insert, wrapped in a transaction. Its conflict handling lies in the insertion
        // adapter.
        this.database.runInTransaction(() -> this.insertionAdapter.insert(model));
    }

    public final void insertAll(List models) {
        this.database.assertNotSuspendingTransaction();
        // All models go in one transaction, so either every insert is applied or, if one throws,
        // none are.
        this.database.runInTransaction(() -> this.insertionAdapter.insertAll(models));
    }

    public final void updateAll(List models) {
        this.database.assertNotSuspendingTransaction();
        // The updates run in one transaction, each matched by its entity key.
        this.database.runInTransaction(() -> this.updateAdapter.handleMultiple(models));
    }

    public final void delete(String filePath) {
        deleteByPath(this.deleteStatement, filePath);
    }

    public final void removeFavorite(String filePath) {
        deleteByPath(this.removeFavoriteStatement, filePath);
    }

    /** One statement with a ? for each path. */
    public final void deleteByPaths(List paths) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sql = new StringBuilder("DELETE FROM AllMediaModel WHERE filePath IN (");
        for (int i = 0; i < paths.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        SupportSQLiteStatement statement = this.database.compileStatement(sql.append(")").toString());
        for (int i = 0; i < paths.size(); i++) {
            statement.bindString(i + 1, (String) paths.get(i));
        }
        // The statement is compiled anew on each call, because its text depends on the list size.
        this.database.runInTransaction(statement::executeUpdateDelete);
    }

    /**
     * Release sits in finally, so the shared statement goes back for reuse even when the delete
     * throws.
     */
    private void deleteByPath(DeleteStatement shared, String filePath) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindString(1, filePath);
        try {
            this.database.runInTransaction(statement::executeUpdateDelete);
        } finally {
            shared.release(statement);
        }
    }
}
