// Stand-in for Kotlin's null checks (kotlin.jvm.internal.Intrinsics), merged under an ads package name.
package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter, expression and lateinit checks, with Kotlin's exceptions and messages.
 */
public final class ArgChecker {
    private ArgChecker() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
