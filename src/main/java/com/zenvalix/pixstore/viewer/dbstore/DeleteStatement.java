/*
 * Gives Room's shared-statement machinery its SQL, so each delete is compiled once and reused
 * through acquire and release.
 */
package com.zenvalix.pixstore.viewer.dbstore;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

/**
 * The fixed delete statements of the DAOs, chosen by kind: 0 and 1 remove one AllMediaModel row
 * by path, 2 removes recycle-bin rows deleted before a time, 3 removes one recycle-bin row by path.
 */
public final class DeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Any kind other than 2 or 3 gets the AllMediaModel delete, not only 0 and 1. A ?
        // placeholder is bound by the caller.
        switch (this.kind) {
            case 2:
                return "DELETE FROM recycle_bin WHERE deleted_time < ?";
            case 3:
                return "DELETE FROM recycle_bin WHERE file_path = ?";
            default:
                return "DELETE FROM AllMediaModel WHERE filePath = ?";
        }
    }
}
