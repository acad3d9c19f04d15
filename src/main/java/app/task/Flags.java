/*
 * Declares the five measurement flags as shared FlagCache constants, each keyed by its name, and
 * collects them in ALL in a fixed order.
 */
package app.task;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the measurement SDK's flag table: the flags the service reads its stored values
 * under, and {@link #ALL}, the list FlagCache refreshes together. No flag has a provider, so
 * each resolves to its default.
 */
public final class Flags {
    public static final FlagCache FETCH_FLAG = new FlagCache("measurement.fetch", null, null);
    public static final FlagCache QUERY_FLAG = new FlagCache("measurement.query", null, null);
    public static final FlagCache LOAD_FLAG = new FlagCache("measurement.load", null, null);
    public static final FlagCache READ_FLAG = new FlagCache("measurement.read", null, null);
    public static final FlagCache LOOKUP_FLAG = new FlagCache("measurement.lookup", null, null);
    /**
     * Arrays.asList gives a fixed-size list, so adding a flag means adding its constant and
     * listing it here as well.
     */
    public static final List ALL = Arrays.asList(FETCH_FLAG, QUERY_FLAG, LOAD_FLAG, READ_FLAG, LOOKUP_FLAG);

    private Flags() {
    }
}
