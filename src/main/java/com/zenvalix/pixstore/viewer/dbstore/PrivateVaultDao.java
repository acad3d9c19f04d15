/*
 * Records files moved into the private vault so that their earlier location can be looked up
 * later. It shares the single-string lookup helper in RecycleBinDao.
 */
package com.zenvalix.pixstore.viewer.dbstore;

import adapter.InsertionAdapter;

import com.zenvalix.pixstore.viewer.model.PrivateVaultItem;

import androidx.room.RoomDatabase;

/**
 * The private_vault table: where each hidden file now lies (file_path, the key) and where it came
 * from (old_path). kind picks the insertion adapter's table.
 */
public final class PrivateVaultDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;

    public PrivateVaultDao(RoomDatabase database, int kind) {
        this.database = database;
        // The DAO passes itself and its kind to the adapter, which builds the insert for the table
        // that kind selects.
        this.insertionAdapter = new InsertionAdapter(this, database, kind);
    }

    public final void insert(PrivateVaultItem item) {
        this.database.assertNotSuspendingTransaction();
        // A single insert, in its own transaction.
        this.database.runInTransaction(() -> this.insertionAdapter.insert(item));
    }

    /** Null when no row has this path. */
    public final String getOriginalPath(String filePath) {
        // Gets the first matching old_path through the shared helper, which closes its cursor and
        // releases the query itself.
        return RecycleBinDao.queryString(this.database, "SELECT old_path FROM private_vault WHERE file_path = ? LIMIT 1", filePath);
    }
}
