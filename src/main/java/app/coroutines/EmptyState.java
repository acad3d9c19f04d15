package app.coroutines;

/**
 * State of a stored-settings file that has not been read yet.
 */
public final class EmptyState extends MediaClickListener {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
