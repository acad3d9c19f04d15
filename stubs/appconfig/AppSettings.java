// Stand-in for the crash reporting SDK's app settings part, under the name the code uses.
package appconfig;

/**
 * The app-level part of one settings parse; nothing reads its parts.
 */
public final class AppSettings {
}
