// Stand-in for the crash reporting SDK's send request, under the name the code uses.
package config;

/**
 * One request to send reports through a manager; includeKey asks for the stored key to be sent
 * with them.
 */
public final class ConfigRequest {
    public final Object manager;
    public final boolean includeKey;

    public ConfigRequest(ConfigManager manager, boolean includeKey) {
        this.manager = manager;
        this.includeKey = includeKey;
    }
}
