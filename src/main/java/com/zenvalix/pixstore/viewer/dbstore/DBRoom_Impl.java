/*
 * Implements the Room database with three DAOs, an invalidation tracker over three tables, and an
 * open helper built from the supplied configuration. Room calls createInvalidationTracker and
 * createOpenHelper while setting up the database. The DAO accessors build each DAO on first use,
 * and later calls return the same instance. The three volatile DAO fields are the only state this
 * class adds; the DAO fields are written only inside synchronized blocks.
 */
package com.zenvalix.pixstore.viewer.dbstore;

import binding.FilterMenuBinding;

import adapter.InsertionAdapter;
import adapter.UpdateAdapter;

import android.content.Context;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DBRoom_Impl extends DBRoom {
  public static final int stable;
  
  public volatile FavoriteDao allMediaDao;
  
  public volatile RecycleBinDao recycleBinDao;
  
  public volatile PrivateVaultDao privateVaultDao;
  
  static {
    stable = 0;
  }
  
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker has no shadow tables and no views. It watches exactly
    // the three named tables, and observers of "AllMediaModel", "recycle_bin" or "private_vault"
    // are notified when those tables change.
    HashMap shadowTables = new HashMap(0);
    HashMap viewTables = new HashMap(0);
    return new InvalidationTracker(this, shadowTables, viewTables, "AllMediaModel", "recycle_bin", "private_vault");
  }
  
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hashes identify the current and the legacy schema.
    RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new FilterMenuBinding(this, 1, 1), "e2e59cf2911401890db8de94d2dac7cb", "4a3dcfb4badd37fe8d16778648eb10bb");
    Context context = configuration.context;
    // A null context throws here, before any helper is built.
    Intrinsics.checkNotNullParameter(context, "context");
    // The context and configuration.name are passed through unchanged; both flags are false.
    SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
    // The factory supplied in the configuration creates the real helper. The RoomOpenHelper built
    // above is passed in as its callback.
    return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
  }
  
  @Override
  public final List getAutoMigrations(LinkedHashMap map) {
    // No automatic migrations are declared, and each call returns a new empty list.
    return new ArrayList();
  }
  
  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }
  
  @Override
  public final Map getRequiredTypeConverters() {
    // Each DAO class maps to an empty list, so no DAO needs a type converter.
    HashMap hashMap = new HashMap();
    hashMap.put(FavoriteDao.class, Collections.emptyList());
    hashMap.put(RecycleBinDao.class, Collections.emptyList());
    hashMap.put(PrivateVaultDao.class, Collections.emptyList());
    return hashMap;
  }
  
  @Override
  public final FavoriteDao allMediaDao() {
    // Double-checked locking. The volatile read is a lock-free fast path, and synchronizing on
    // this ensures that only one DAO is created when two threads race on first use.
    if (this.allMediaDao != null)
      return this.allMediaDao; 
    FavoriteDao favoriteDao;
    synchronized (this) {
      if (this.allMediaDao == null) {
        // All four fields are set before the DAO is published to the volatile field, so a
        // fast-path reader never sees a half-built DAO.
        FavoriteDao dao = new FavoriteDao();
        dao.database = this;
        dao.insertionAdapter = new InsertionAdapter(dao, this, 7);
        dao.updateAdapter = new UpdateAdapter(dao, this, 1);
        dao.deleteStatement = new DeleteStatement(this, 0);
        dao.removeFavoriteStatement = new DeleteStatement(this, 1);
        this.allMediaDao = dao;
      } 
      favoriteDao = this.allMediaDao;
    } 
    return favoriteDao;
  }
  
  @Override
  public final PrivateVaultDao privateVaultDao() {
    if (this.privateVaultDao != null)
      return this.privateVaultDao; 
    PrivateVaultDao dao;
    synchronized (this) {
      // Same pattern as allMediaDao: the DAO is created once under the lock and then reused.
      if (this.privateVaultDao == null)
        this.privateVaultDao = new PrivateVaultDao(this, 0); 
      dao = this.privateVaultDao;
    } 
    return dao;
  }
  
  @Override
  public final RecycleBinDao recycleBinDao() {
    if (this.recycleBinDao != null)
      return this.recycleBinDao; 
    RecycleBinDao dao;
    synchronized (this) {
      // Same pattern again; the DAO receives only the database.
      if (this.recycleBinDao == null)
        this.recycleBinDao = new RecycleBinDao(this); 
      dao = this.recycleBinDao;
    } 
    return dao;
  }
}
