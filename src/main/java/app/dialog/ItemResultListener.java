/*
 * Callback contract that reports a chosen item's position together with its string value.
 */
package app.dialog;

public interface ItemResultListener {
    void onResult(int position, String value);
}
