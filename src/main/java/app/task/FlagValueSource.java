/*
 * Supplies a flag's current value on demand, typed as Object.
 */
package app.task;

/**
 * Stand-in for the measurement SDK's flag value provider: supplies a flag's current value.
 */
public interface FlagValueSource {
    Object get();
}
