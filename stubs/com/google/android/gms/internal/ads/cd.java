// Stand-in for the realtime database's cache node, merged under a shrunk name.
package com.google.android.gms.internal.ads;

/**
 * A cached node: c the node, a whether it is fully loaded, b whether it was filtered.
 */
public final class cd {
    public final Object c;
    public final boolean a;
    public final boolean b;

    public cd(Object node, boolean fullyInitialized, boolean filtered) {
        this.c = node;
        this.a = fullyInitialized;
        this.b = filtered;
    }
}
