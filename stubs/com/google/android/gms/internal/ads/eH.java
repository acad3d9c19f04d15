// Stand-in for a helper class merged from several libraries under a shrunk name: Kotlin's lazy
// and the realtime database's server-value helpers.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import lazy.LazyValue;
import realtime.CompoundWrite;
import realtime.Path;
import realtime.SyncTree;
import realtime.TreeValueProvider;
import tree.Node;

/**
 * Static helpers as the code calls them.
 */
public final class eH {
    private eH() {
    }

    /** lazy(initializer): synchronized, computed on first read. */
    @SuppressWarnings("rawtypes")
    public static LazyValue N(Function0 initializer) {
        return new LazyValue.Synchronized(LazyKt.lazy(initializer));
    }

    /** ServerValues.generateServerValues: the values server placeholders stand for, by name. */
    public static HashMap<String, Object> C(AtomicLong serverClockOffset) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("timestamp", System.currentTimeMillis() + serverClockOffset.get());
        return values;
    }

    /** ServerValues.resolveDeferredValueSnapshot: a written value with its placeholders filled. */
    public static Node a0(Node node, TreeValueProvider existing, HashMap<String, Object> serverValues) {
        return new Node(resolveServerValues(node.getValue(true), serverValues));
    }

    /** ServerValues.resolveDeferredValueMerge: a merge with its placeholders filled. */
    @SuppressWarnings("unchecked")
    public static CompoundWrite Z(CompoundWrite merge, SyncTree tree, Path path, HashMap<String, Object> serverValues) {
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
