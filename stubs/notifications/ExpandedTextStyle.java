// Stand-in for AndroidX NotificationCompat.BigTextStyle, under the name the code uses.
package notifications;

/**
 * A notification style that shows {@link #bigText} in full when expanded.
 */
public final class ExpandedTextStyle {
    public CharSequence bigText;
}
