// Stand-in for the library wrapper that hands its calls on to a Delegate.
package wrapper;

import delegate.Delegate;

/**
 * Wraps the delegate its calls go to.
 */
public final class DelegateWrapper {
    public final Delegate delegate;

    public DelegateWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
