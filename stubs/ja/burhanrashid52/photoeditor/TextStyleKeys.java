// Stand-in for the photo editor library's text style attributes.
package ja.burhanrashid52.photoeditor;

/**
 * Attributes a TextStyleBuilder can set on a text layer.
 */
public enum TextStyleKeys {
    COLOR,
    SIZE
}
