// Stand-in for Room's RoomSQLiteQuery: a read query with its arguments, bound by type.
package androidx.room;

import android.database.sqlite.SQLiteProgram;

/**
 * A SELECT and the values for its ? placeholders, numbered from 1.
 */
public final class RoomSQLiteQuery {
    public final String sql;
    private final Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /**
     * Always builds a new query, where Room's acquire takes one from a shared pool that release
     * gives back.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindString(int index, String value) {
        this.args[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        this.args[index - 1] = value;
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < this.args.length; i++) {
            Object value = this.args[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    /** Drops the bound values once the caller is done with the cursor. */
    public void release() {
        java.util.Arrays.fill(this.args, null);
    }
}
