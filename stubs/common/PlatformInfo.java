// Stand-in for the crash reporting SDK's platform description, under the name the code uses.
package common;

/**
 * What an app's settings know about the platform the app runs on; nothing reads its parts.
 */
public interface PlatformInfo {
}
