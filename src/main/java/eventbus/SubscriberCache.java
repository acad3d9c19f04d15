/*
 * Static storage shared by all callers: a four-slot FindState array and a concurrent map.
 */
package eventbus;

import java.util.concurrent.ConcurrentHashMap;

public final class SubscriberCache {
   public static final FindState[] FIND_STATE_POOL = new FindState[4];
   public static final ConcurrentHashMap METHOD_CACHE = new ConcurrentHashMap();
}
