package app.model;

import com.google.firebase.database.tubesock.WebSocketHandshake;

import java.util.Collections;
import java.util.List;

/**
 * Holds one session's header, items, options and label. items keeps the list it was given, so
 * later changes to that list show through.
 */
public final class Session {

    // ── CONST BLOCK ───────────────────────────────────────────
    public static final int NONE_FLAG = 0;
    // ── STATE BLOCK ───────────────────────────────────────────
    public final SessionHeader header;
    public final List items;
    public final Options options;
    public final String label;

    static {
        // 반환된 목록은 사용하지 않는다.
        Collections.unmodifiableList((List) new WebSocketHandshake(5).items);
    }

    // ── CONSTRUCTOR BLOCK ─────────────────────────────────────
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
