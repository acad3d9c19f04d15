// Stand-in for the realtime database's view cache (a pair of cache states), under the name the code uses.
package app.util;

/**
 * The two cached states of one view: first as the server sent it, second as the view shows it.
 */
public final class ProcessLock {
    public final Object first;
    public final Object second;

    /** kind only tells this pair from the other roles merged under the same shape. */
    public ProcessLock(Object second, int kind, Object first) {
        this.second = second;
        this.first = first;
    }
}
