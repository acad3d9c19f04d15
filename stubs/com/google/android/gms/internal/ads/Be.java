// Stand-in for the crash reporter's settings controller, merged under a shrunk name.
package com.google.android.gms.internal.ads;

/**
 * Settings state: x the context, y the app's identity, H the JSON reader, J the settings file, M
 * the current settings and N the pending-settings source, each held as the caller's type.
 */
public final class Be {
    public final Object x;
    public final Object y;
    public final Object H;
    public final Object J;
    public final Object M;
    public final Object N;

    public Be(Object context, Object appInfo, Object reader, Object file, Object current, Object pending) {
        this.x = context;
        this.y = appInfo;
        this.H = reader;
        this.J = file;
        this.M = current;
        this.N = pending;
    }
}
