// Stand-in for AndroidX sqlite's SupportSQLiteStatement, handing on to Android's SQLiteStatement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement whose ? placeholders are numbered from 1.
 */
public final class SupportSQLiteStatement {
    private final SQLiteStatement statement;

    /**
     * Lacks the library's execute, simpleQueryForLong, clearBindings and close.
     */
    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        this.statement.bindString(index, value);
    }

    public void bindNull(int index) {
        this.statement.bindNull(index);
    }

    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return this.statement.executeInsert();
    }
}
