package app.coroutines;

/**
 * A message queued for a stored-settings file's writer.
 */
public abstract class Msg {
}
