/*
 * Holds a header, an item list, options and a label in final fields that the constructor sets
 * once. The list is stored as passed, not copied, so later changes the caller makes to it show
 * through items.
 */
package app.model;

import com.google.firebase.database.tubesock.WebSocketHandshake;

import java.util.Collections;
import java.util.List;

public final class Session {

    public static final int NONE_FLAG = 0;
    public final SessionHeader header;
    public final List items;
    public final Options options;
    public final String label;

    static {
        // The returned list is not used.
        Collections.unmodifiableList((List) new WebSocketHandshake(5).items);
    }

    public Session(SessionHeader header,
                   List items,
                   Options options,
                   String label) {
        this.header = header;
        this.items = items;
        this.options = options;
        this.label = label;
    }
}
