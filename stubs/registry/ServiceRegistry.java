// Stand-in for the request SDK's service registry, under the name the code uses.
package registry;

import requests.DeviceUtils;

/**
 * The process-wide registry; {@link #INSTANCE} holds the device helpers.
 */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public final DeviceUtils deviceUtils = new DeviceUtils();

    private ServiceRegistry() {
    }
}
