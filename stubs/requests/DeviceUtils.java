// Stand-in for the request SDK's device helper, under the name the code uses.
package requests;

/**
 * Device-level helpers; {@link #HANDLER} is the shared main-thread handler.
 */
public final class DeviceUtils {
    public static final SharedHandler HANDLER = new SharedHandler();
}
