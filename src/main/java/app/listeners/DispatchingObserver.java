/*
 * LiveData observer that forwards each changed value to a wrapped Kotlin function. The kind field
 * picks a switch branch in the constructor, onChanged, equals and hashCode, but every branch does
 * the same thing, so behaviour depends only on the callback. Because equals and hashCode come from
 * the callback, two wrappers around the same function count as one observer in any collection that
 * compares with equals.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both interfaces are needed for equals to accept another instance, so an object implementing only
 * Observer compares unequal.
 */
public final class DispatchingObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Only used to pick a switch branch, and it takes no part in equals or hashCode.
     */
    public final int kind;
    /**
     * Set exactly once, by whichever constructor branch runs, and final, so a wrapper never
     * changes its target after construction.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Any int is accepted for kind. Values outside 1 to 12 fall to the default branch, which stores
     * the callback exactly as the other branches do. No branch checks callback for null.
     */
    public DispatchingObserver(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;

        // Default is present and every path assigns callback, so the final field is definitely
        // assigned whatever kind holds. That includes kind 0, which has no case of its own here.
        switch (kind) {
            case 1:
                this.callback = callback;
                break;
            case 2:
                this.callback = callback;
                break;
            case 3:
                this.callback = callback;
                break;
            case 4:
                this.callback = callback;
                break;
            case 5:
                this.callback = callback;
                break;
            case 6:
                this.callback = callback;
                break;
            case 7:
                this.callback = callback;
                break;
            case 8:
                this.callback = callback;
                break;
            case 9:
                this.callback = callback;
                break;
            case 10:
                this.callback = callback;
                break;
            case 11:
                this.callback = callback;
                break;
            case 12:
                this.callback = callback;
                break;
            default:
                this.callback = callback;
                break;
        }
    }

    /**
     * When registered with LiveData, this runs on the main thread for each value dispatched to the
     * observer.
     */
    @Override
    public final void onChanged(Object obj) {
        // The cases here run from 0 to 11 while the constructor's run from 1 to 12. Every case and
        // default invokes callback with the same value, so any kind, say 12 or -1, reaches the
        // same call.
        switch (kind) {
            case 0:
                // The value is passed through unchanged, and whatever callback returns is
                // discarded.
                callback.invoke(obj);
                break;
            case 1:
                callback.invoke(obj);
                break;
            case 2:
                callback.invoke(obj);
                break;
            case 3:
                callback.invoke(obj);
                break;
            case 4:
                callback.invoke(obj);
                break;
            case 5:
                callback.invoke(obj);
                break;
            case 6:
                callback.invoke(obj);
                break;
            case 7:
                callback.invoke(obj);
                break;
            case 8:
                callback.invoke(obj);
                break;
            case 9:
                callback.invoke(obj);
                break;
            case 10:
                callback.invoke(obj);
                break;
            case 11:
                callback.invoke(obj);
                break;
            default:
                callback.invoke(obj);
                break;
        }
    }

    /** The wrapped function, which equals compares. */
    @Override
    public final kotlin.Function getFunctionDelegate() {
        return callback;
    }

    /**
     * Equality ignores kind. Two instances with different kinds compare equal whenever
     * Intrinsics.areEqual returns true for their callbacks. Anything that is not both an Observer and a
     * FunctionAdapter gives false, and so does null.
     */
    @Override
    public final boolean equals(Object obj) {
        // The instanceof checks run before the casts, so null and unrelated types return false
        // without a cast. For a match, the other object's callback is read and compared with
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals on the
        // first.
        switch (kind) {
            case 0 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            case 1 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            case 2 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            case 3 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            case 4 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            case 5 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            case 6 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            case 7 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            case 8 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            case 9 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            case 10 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            case 11 : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
            default : return obj instanceof androidx.lifecycle.Observer && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(callback, ((DispatchingObserver) ((kotlin.jvm.internal.FunctionAdapter) obj)).callback) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Returns the callback's own hash for every kind, matching equals, which also looks only
        // at callback. Wrappers with kinds 3 and 9 around one function therefore land in the same
        // hash bucket.
        switch(kind) {
            case 0 : return callback.hashCode();
            case 1 : return callback.hashCode();
            case 2 : return callback.hashCode();
            case 3 : return callback.hashCode();
            case 4 : return callback.hashCode();
            case 5 : return callback.hashCode();
            case 6 : return callback.hashCode();
            case 7 : return callback.hashCode();
            case 8 : return callback.hashCode();
            case 9 : return callback.hashCode();
            case 10 : return callback.hashCode();
            case 11 : return callback.hashCode();
            default : return callback.hashCode();
        }
    }
}
