// Stand-in for a request's result holder, under the name the code uses.
package requests;

import futures.ResultFuture;

/**
 * Holds the future a request's result is delivered through.
 */
public final class RequestHolder {
    public final ResultFuture future;

    public RequestHolder(ResultFuture future) {
        this.future = future;
    }
}
