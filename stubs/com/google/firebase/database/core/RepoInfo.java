// Stand-in for the realtime database's RepoInfo: the address of one database.
package com.google.firebase.database.core;

/**
 * Host, namespace and scheme of one database. Equal addresses name the same database.
 */
public final class RepoInfo {
    public final String host;
    public final String namespace;
    public final boolean secure;

    public RepoInfo(String host, String namespace, boolean secure) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RepoInfo)) {
            return false;
        }
        RepoInfo info = (RepoInfo) other;
        return secure == info.secure && host.equals(info.host) && namespace.equals(info.namespace);
    }

    @Override
    public int hashCode() {
        return (host.hashCode() * 31 + namespace.hashCode()) * 31 + (secure ? 1 : 0);
    }

    @Override
    public String toString() {
        return (secure ? "https" : "http") + "://" + host + "?ns=" + namespace;
    }
}
