// Stand-in for the crash reporting SDK's device platform description, under the name the code uses.
package common;

/**
 * The platform description of this device.
 */
public final class DevicePlatformInfo implements PlatformInfo {
}
