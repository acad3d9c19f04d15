/*
 * Gives the current wall-clock time in milliseconds; implementations choose the clock.
 */
package app.settings;

/**
 * Stand-in for the settings SDK's clock that a settings parser is handed, to date the settings
 * it builds.
 */
public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
