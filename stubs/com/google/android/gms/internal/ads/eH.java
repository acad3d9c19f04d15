// Stand-in for a helper class merged from several libraries under a shrunk name: Kotlin's null
// checks (kotlin.jvm.internal.Intrinsics), Result, lazy and stream helpers, and the realtime
// database's server-value helpers.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyValue;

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
}
