// Stand-in for kotlin-stdlib's internal Result.throwOnFailure, for raw result values.
package app.coroutines.intrinsics

import app.coroutines.internal.RawResults

/**
 * Throws the exception a raw result holds, if it is a failure.
 */
internal fun Any?.throwOnFailure() = RawResults.throwOnFailure(this)
