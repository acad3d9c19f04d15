package com.zenvalix.pixstore.viewer.dbstore;

import androidx.room.RoomDatabase;

public abstract class DBRoom extends RoomDatabase {
  /**
   * Set by provider.getInstance the first time the database is needed.
   */
  public static DBRoom instance;
  public static final DBRoomProvider provider;
  
  public abstract FavoriteDao allMediaDao();
  
  public abstract PrivateVaultDao privateVaultDao();
  
  public abstract RecycleBinDao recycleBinDao();
  
  static {
    // Built once, when the class is loaded, from the arguments 3 and 0.
    provider = new DBRoomProvider(3, 0);
  }
}
