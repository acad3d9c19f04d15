// Stand-in for Room's InvalidationTracker.
package androidx.room;

import java.util.Map;


/**
 * Names the tables a database watches. Nothing in the app observes table changes, so the tracker
 * only keeps what it was built with.
 */
public final class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;

    /**
     * Ignores shadowTables and viewTables, unlike Room's tracker.
     */
    public InvalidationTracker(RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
