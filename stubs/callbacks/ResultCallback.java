// Stand-in for the support library's status callback that a pending call reports to.
package callbacks;

/**
 * Told the status code of a finished request.
 */
public interface ResultCallback {
    void onStatus(int code);
}
