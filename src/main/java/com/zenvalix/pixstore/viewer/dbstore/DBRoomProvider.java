/*
 * Hands out a single Room database shared through a static field, so every provider instance
 * returns the same object once it is created.
 */
package com.zenvalix.pixstore.viewer.dbstore;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Opens the app's one database on first use and keeps it in DBRoom.instance. Queries may run on
 * the main thread, where several click handlers use the DAOs.
 */
public final class DBRoomProvider {
    /** Neither argument changes what the provider does. */
    public DBRoomProvider(int kind, int flags) {
    }

    public final DBRoom getInstance(Context context) {
        // The outer check avoids the lock once the database exists. The inner check stops two
        // threads that both saw null from each building a database.
        if (DBRoom.instance == null) {
            synchronized (this) {
                if (DBRoom.instance == null) {
                    DBRoom_Impl database = new DBRoom_Impl();
                    // The application context is used so that the database does not keep the
                    // calling activity alive.
                    database.init(new DatabaseConfiguration(context.getApplicationContext(), "pixstore_database", new SupportSQLiteOpenHelper.Factory(), true));
                    DBRoom.instance = database;
                }
            }
        }
        return DBRoom.instance;
    }
}
