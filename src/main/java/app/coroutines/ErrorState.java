/*
 * Failure state that keeps the Throwable so observers of the state can report it.
 */
package app.coroutines;

/**
 * State of a stored-settings file whose read or write failed, with the failure.
 */
public final class ErrorState extends DataStoreState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }
}
