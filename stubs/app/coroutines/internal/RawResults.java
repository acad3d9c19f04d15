// Stand-in for kotlin-stdlib's internal Result helpers (createFailure, throwOnFailure), for Kotlin code outside the stdlib.
package app.coroutines.internal;

import kotlin.ResultKt;

/**
 * The raw form of a result, as a continuation step sees it: the value itself, or Kotlin's failure
 * holder.
 */
public final class RawResults {
    private RawResults() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object raw) {
        ResultKt.throwOnFailure(raw);
    }
}
