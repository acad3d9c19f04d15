/*
 * Cleans the recycle bin in the background. If the auto-remove preference is on, it loads every
 * recycle_bin row and deletes the files of entries older than a cutoff through the app's
 * FileProvider content URIs. It then runs a prepared row deletion inside one database transaction.
 * The preference is read first and gates everything else. Files and rows are judged against a
 * single cutoff computed at the start, and the worker reports success whether or not anything ran.
 */
package com.zenvalix.pixstore.viewer.utils;

import com.zenvalix.pixstore.viewer.dbstore.DBRoomProvider;

import androidx.room.util.CursorUtil;

import com.zenvalix.pixstore.viewer.dbstore.RecycleBinDao;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleBinItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.Data;

public final class AutoDeleteWorker extends Worker {
    @Override
    public final Result doWork() {
        boolean enabledFromInt;
        SharedPreferences sharedPreferences;
        boolean autoRemove;
        enabledFromInt = true;
        RecycleBinDao recycleBinDao;
        ArrayList items;
        // items deleted more than 30 days ago are removed
        final long cutoff = System.currentTimeMillis() - 2592000000L;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        sharedPreferences = applicationContext.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
        try {
            // getBoolean throws ClassCastException when the key holds a non-boolean value. The
            // catch then reads the key as an int, and only the value 1 turns removal on.
            autoRemove = sharedPreferences.getBoolean("is_recycle_auto_remove", false);
        } catch (ClassCastException e) {
            // older versions stored the setting as an int
            if (sharedPreferences.getInt("is_recycle_auto_remove", 0) != 1) {
                // Any other stored int, including the default 0 for a missing int, turns
                // auto-remove off.
                enabledFromInt = false;
            }
            autoRemove = enabledFromInt;
        }
        // With the setting off, no database or file work happens, but the same Success result is
        // still returned.
        if (autoRemove) {

            DBRoom roomDb;

            DBRoomProvider provider = DBRoom.provider;
            Context appContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            roomDb = provider.getInstance(appContext);

            recycleBinDao = roomDb.recycleBinDao();
            recycleBinDao.getClass();
            // Loads every row, so the age filter below runs in memory rather than in SQL.
            final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recycle_bin", 0);
            // Room throws if this is called on the main thread; Worker.doWork runs on a background
            // executor, so the check passes here.
            recycleBinDao.database.assertNotMainThread();
            final Cursor cursor = recycleBinDao.database.query(query, null);

            try {
                // Each lookup throws if the column is missing. The finally block still closes the
                // cursor and releases the pooled query.
                int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                int oldPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "old_path");
                int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_time");
                items = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Either path column may be null. deleted_time is read as a long in
                    // milliseconds, to compare with the cutoff.
                    String filePath = cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex);
                    String oldPath = cursor.isNull(oldPathIndex) ? null : cursor.getString(oldPathIndex);
                    items.add(new RecycleBinItem(cursor.getLong(deletedTimeIndex), filePath, oldPath));
                }
            } finally {
                cursor.close();
                query.release();
            }
            ArrayList expiredItems = new ArrayList();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // The test is strictly "older than". With now at 3,000,000,000,000 ms the cutoff
                // is 2,997,408,000,000, so an item stamped 2,997,407,999,999 expires and one
                // stamped exactly at the cutoff stays.
                if (((RecycleBinItem) item).deletedTime < cutoff) {
                    expiredItems.add(item);
                }
            }
            Iterator expiredIterator = expiredItems.iterator();
            while (expiredIterator.hasNext()) {
                File file = new File(((RecycleBinItem) expiredIterator.next()).filePath);
                // Files already gone are skipped without error. The row deletion below does not
                // depend on this check.
                if (file.exists()) {
                    // The authority is the package name plus ".provider", so package a.b gives
                    // a.b.provider. getUriForFile throws IllegalArgumentException when the file
                    // lies outside the paths that provider is configured to serve.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file);
                    getApplicationContext().getContentResolver().delete(uri, null, null);
                }
            }
            RecycleBinDao deleteDao = roomDb.recycleBinDao();
            RoomDatabase roomDatabase = deleteDao.database;
            roomDatabase.assertNotMainThread();
            // The statement is bound with the same cutoff used for the file pass, so files and
            // rows are judged by one instant. The outer finally returns the statement to the
            // shared pool even if the update throws.
            SupportSQLiteStatement statement = deleteDao.deleteBeforeTimeStatement.acquire();
            statement.bindLong(1, cutoff);
            try {
                // The update commits only once setTransactionSuccessful has run; otherwise
                // endTransaction rolls it back.
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
            } finally {
                deleteDao.deleteBeforeTimeStatement.release(statement);
            }
        }
        return new Result.Success(Data.EMPTY);
    }

    public AutoDeleteWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }
}
