/*
 * Callback contract that reports a single int index to whoever implements it.
 */
package app.callback;

/**
 * Told the index of the page or tab that became selected.
 */
public interface OnIndexSelectedListener {
    void onSelected(int index);
}
