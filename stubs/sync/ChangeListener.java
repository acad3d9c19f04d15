// Stand-in for the realtime database's token change listener, under the name the code uses.
package sync;

/**
 * Told each new access token.
 */
public interface ChangeListener {
    void onTokenChange(String token);
}
