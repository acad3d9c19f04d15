/*
 * Records binned files: inserts on delete, removals by path or by age, and lookup of where a file
 * came from. Each write runs in its own transaction, after the suspending-transaction check.
 */
package com.zenvalix.pixstore.viewer.dbstore;

import adapter.InsertionAdapter;

import android.database.Cursor;

import com.zenvalix.pixstore.viewer.model.RecycleBinItem;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The recycle_bin table: where each binned file now lies (file_path, the key), where it came from
 * (old_path) and when it was binned (deleted_time).
 */
public final class RecycleBinDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    /** Removes the rows binned before the time bound as its first argument. */
    public final DeleteStatement deleteBeforeTimeStatement;
    public final DeleteStatement deleteByPathStatement;

    public RecycleBinDao(RoomDatabase database) {
        this.database = database;
        // Kind 1 has the adapter build the insert for the recycle_bin table.
        this.insertionAdapter = new InsertionAdapter(this, database, 1);
        this.deleteBeforeTimeStatement = new DeleteStatement(database, 2);
        // Kinds 2 and 3 pick the recycle-bin SQL from DeleteStatement.createQuery.
        this.deleteByPathStatement = new DeleteStatement(database, 3);
    }

    public final void insert(RecycleBinItem item) {
        this.database.assertNotSuspendingTransaction();
        this.database.runInTransaction(() -> this.insertionAdapter.insert(item));
    }

    /**
     * Removes at most one row, since file_path is the key. A path with no row changes nothing.
     */
    public final void deleteByPath(String filePath) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByPathStatement.acquire();
        statement.bindString(1, filePath);
        try {
            this.database.runInTransaction(statement::executeUpdateDelete);
        } finally {
            // Returned in finally, so a failed delete does not leave the shared statement held.
            this.deleteByPathStatement.release(statement);
        }
    }

    /** Null when no row has this path. */
    public final String getOriginalPath(String filePath) {
        return queryString(this.database, "SELECT old_path FROM recycle_bin WHERE file_path = ? LIMIT 1", filePath);
    }

    /** The first column of the first row, or null when there is none. */
    static String queryString(RoomDatabase database, String sql, String argument) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, argument);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query);
        try {
            // A null column and an empty result both give null, so callers cannot tell them apart.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
