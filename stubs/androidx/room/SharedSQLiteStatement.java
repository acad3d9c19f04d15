// Stand-in for Room's SharedSQLiteStatement: one compiled statement reused while no one else holds it.
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;


import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * acquire hands out the shared statement, or a fresh one while the shared one is in use; release
 * gives the shared one back.
 */
public abstract class SharedSQLiteStatement {
    public final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private SupportSQLiteStatement shared;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        this.database.assertNotMainThread();
        if (!this.inUse.compareAndSet(false, true)) {
            return this.database.compileStatement(createQuery());
        }
        if (this.shared == null) {
            this.shared = this.database.compileStatement(createQuery());
        }
        return this.shared;
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == this.shared) {
            this.inUse.set(false);
        }
    }
}
