package app.model;

/**
 * Stand-in for the target an Options object applies to; nothing reads its parts.
 */
public final class SessionTarget {
}
