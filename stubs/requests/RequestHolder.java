// Stand-in for a request's result holder, under the name the code uses.
package requests;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Holds the future a request's result is delivered through.
 */
public final class RequestHolder {
    public final ResolvableFuture future;

    public RequestHolder(ResolvableFuture future) {
        this.future = future;
    }
}
