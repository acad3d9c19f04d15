package app.consent;

/**
 * The consent information handed to ConsentInfoUpdateListener once an update finishes.
 */
public final class ConsentInfo {
}
