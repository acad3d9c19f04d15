// Stand-in for the realtime database's ServerValues: server placeholders in written values.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import com.google.firebase.database.snapshot.Node;

/**
 * Fills the placeholders a write holds for values only the server knows, such as its time.
 */
public final class ServerValues {
    private ServerValues() {
    }

    /** The values server placeholders stand for, by name. */
    public static HashMap<String, Object> generateServerValues(AtomicLong serverClockOffset) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("timestamp", System.currentTimeMillis() + serverClockOffset.get());
        return values;
    }

    /** A written value with its placeholders filled. */
    public static Node resolveDeferredValueSnapshot(Node node, DeferredValueProvider existing, HashMap<String, Object> serverValues) {
        // existing is ignored here, so an increment placeholder, whose name is a map rather than a
        // key of serverValues, stays as written, unlike the library, which adds it to the current
        // value.
        return new Node(resolveServerValues(node.getValue(true), serverValues));
    }

    /** A merge with its placeholders filled. */
    @SuppressWarnings("unchecked")
    public static CompoundWrite resolveDeferredValueMerge(CompoundWrite merge, SyncTree tree, Path path, HashMap<String, Object> serverValues) {
        return new CompoundWrite((Map<String, Object>) resolveServerValues(merge.asValueMap(), serverValues));
    }

    // A placeholder is a map {".sv": name}; one whose name has no value here stays as written.
    private static Object resolveServerValues(Object value, Map<String, Object> serverValues) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<?, ?> map = (Map<?, ?>) value;
        Object name = map.get(".sv");
        if (name != null) {
            return serverValues.containsKey(name) ? serverValues.get(name) : value;
        }
        Map<String, Object> resolved = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            resolved.put(String.valueOf(entry.getKey()), resolveServerValues(entry.getValue(), serverValues));
        }
        return resolved;
    }
}
