/*
 * Singleton marker state; the private constructor leaves INSTANCE as the only EmptyState.
 */
package app.coroutines;

/**
 * State of a stored-settings file that has not been read yet.
 */
public final class EmptyState extends DataStoreState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
