// Stand-in for AndroidX concurrent's ResolvableFuture, under the name the code uses.
package futures;

import java.util.concurrent.CompletableFuture;

/**
 * A future completed by its owner: with a value, an exception, or cancelled.
 */
public class ResultFuture<V> extends CompletableFuture<V> {
}
