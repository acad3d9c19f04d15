/*
 * Holds the app id for one service call; ServiceClient.buildAppInfo always leaves it null.
 */
package app.task;

/**
 * Stand-in for the measurement SDK's description of the app a service call is made for.
 */
public final class AppInfo {
    public final String appId;

    public AppInfo(String appId) {
        this.appId = appId;
    }
}
