// Stand-in for the realtime database connection's HostInfo.
package com.google.firebase.database.connection;

/**
 * The host, namespace and scheme a connection is made to.
 */
public final class HostInfo {
    public final String host;
    public final String namespace;
    public final boolean secure;

    public HostInfo(String host, String namespace, boolean secure) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
    }
}
