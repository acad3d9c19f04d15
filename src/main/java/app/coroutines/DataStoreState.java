package app.coroutines;

/**
 * A state of a stored-settings file: not read yet, read with a value, or failed.
 */
public abstract class DataStoreState {
}
