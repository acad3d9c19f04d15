// Stand-in for AndroidX concurrent's ResolvableFuture.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

/**
 * A future completed by its owner: with a value, an exception, or cancelled.
 */
public class ResolvableFuture<V> extends CompletableFuture<V> {
}
