// Stand-in for Room's DatabaseConfiguration, under its shrunk name.
package v0;

import android.content.Context;

import z0.g_2;

/**
 * The settings a Room database is built with: a is the context, b the file name (null keeps it in
 * memory) and c the factory that makes the open helper.
 */
public final class c_2 {
    public final Context a;
    public final String b;
    public final g_2.Factory c;
    public final boolean allowMainThreadQueries;

    public c_2(Context context, String name, g_2.Factory factory, boolean allowMainThreadQueries) {
        this.a = context;
        this.b = name;
        this.c = factory;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
