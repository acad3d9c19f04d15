package provider;

import android.content.Context;

import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom_Impl;

import v0.c_2;

import z0.g_2;

/**
 * Opens the app's one database on first use and keeps it in DBRoom.instance. Queries may run on
 * the main thread, where several click handlers use the DAOs.
 */
public final class DBRoomProvider {
    /** Neither argument changes what the provider does. */
    public DBRoomProvider(int kind, int flags) {
    }

    public final DBRoom getInstance(Context context) {
        if (DBRoom.instance == null) {
            synchronized (this) {
                if (DBRoom.instance == null) {
                    DBRoom_Impl database = new DBRoom_Impl();
                    database.init(new c_2(context.getApplicationContext(), "pixstore_database", new g_2.Factory(), true));
                    DBRoom.instance = database;
                }
            }
        }
        return DBRoom.instance;
    }
}
