package app.model;

/**
 * Stand-in for the header a Session carries; nothing reads its parts.
 */
public final class SessionHeader {
}
