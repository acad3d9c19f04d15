// Stand-in for the support library's holder of a status callback.
package holder;

/**
 * Holds the callback a pending call reports to.
 */
public final class CallbackHolder {
    public Object callback;
}
