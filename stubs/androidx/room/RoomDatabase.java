// Stand-in for Room's RoomDatabase (runtime base class of the generated database).
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteStatement;


import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Base of a Room database: init opens it through the open helper the generated class makes, and
 * the DAOs run their queries, statements and transactions through it.
 */
public abstract class RoomDatabase {
    private SupportSQLiteOpenHelper openHelper;
    private boolean allowMainThreadQueries;
    public InvalidationTracker invalidationTracker;

    /** Makes the invalidation tracker. */
    public abstract InvalidationTracker createInvalidationTracker();

    /** Makes the open helper for a configuration. */
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    /** The automatic migrations, given the specs by class. */
    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    /** The automatic-migration spec classes the database needs. */
    public abstract Set getRequiredAutoMigrationSpecs();

    /** The type converters each DAO needs. */
    public abstract Map getRequiredTypeConverters();

    /**
     * Room's init also applies journal mode, auto-migrations and type converters; this one only
     * sets the helper, the main-thread flag and the tracker.
     */
    public void init(DatabaseConfiguration configuration) {
        this.openHelper = createOpenHelper(configuration);
        this.allowMainThreadQueries = configuration.allowMainThreadQueries;
        this.invalidationTracker = createInvalidationTracker();
    }

    public SQLiteDatabase getDatabase() {
        return this.openHelper.getWritableDatabase();
    }

    public void assertNotMainThread() {
        if (!this.allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** No transaction here is opened by a suspending function, so there is none to run into. */
    public void assertNotSuspendingTransaction() {
    }

    /** The query's arguments are bound with their own types, not as strings. */
    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return getDatabase().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, new String[0], null, signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return new SupportSQLiteStatement(getDatabase().compileStatement(sql));
    }

    /**
     * Room's beginTransaction also syncs the tracker's triggers and begins non-exclusively under
     * write-ahead logging; this always takes Android's exclusive beginTransaction.
     */
    public void beginTransaction() {
        assertNotMainThread();
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
