// Stand-in for a helper class merged from several libraries under a shrunk name: Kotlin's null
// checks (kotlin.jvm.internal.Intrinsics), Result, lazy and stream helpers, and the realtime
// database's server-value helpers.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyValue;
import realtime.CompoundWrite;
import realtime.Path;
import realtime.SyncTree;
import realtime.TreeValueProvider;
import tree.Node;

/**
 * Static helpers as the code calls them; each hands on to kotlin-stdlib, so the checks throw what
 * Kotlin's throw, with Kotlin's messages.
 */
public final class eH {
    private eH() {
    }

    /** Intrinsics.checkNotNullParameter: a parameter given as null. */
    public static void k(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue: a Java call that gave null. */
    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read unset. */
    public static void i0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.areEqual. */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull: the !! operator. */
    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** compareValues: nulls first, then natural order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int p(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** Result.throwOnFailure on a raw result. */
    public static void h0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Result's failure holder for an exception. */
    public static Object v(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** lazy(initializer): synchronized, computed on first read. */
    @SuppressWarnings("rawtypes")
    public static LazyValue N(Function0 initializer) {
        return new LazyValue.Synchronized(LazyKt.lazy(initializer));
    }

    /** InputStream.copyTo(out) with Kotlin's default buffer size. */
    public static long t(InputStream in, OutputStream out) throws IOException {
        return ByteStreamsKt.copyTo(in, out, 8 * 1024);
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
