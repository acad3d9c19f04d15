// Stand-in for the realtime database's QuerySpec under the short name the code calls.
package X4;

import java.util.Objects;


/**
 * A path together with its query parameters. Null parameters mean the default query: the whole
 * node at the path, unfiltered.
 */
public final class f_2 {
    public final S4.f_2 a;
    public final Object c;

    public f_2(S4.f_2 path, Object params) {
        this.a = path;
        this.c = params;
    }

    /** The default query at a path. */
    public static f_2 a(S4.f_2 path) {
        return new f_2(path, null);
    }

    /** True for the default query. */
    public final boolean b() {
        return c == null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 spec = (f_2) other;
        return a.equals(spec.a) && Objects.equals(c, spec.c);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Objects.hashCode(c);
    }

    @Override
    public String toString() {
        return a + ":" + (c == null ? "{}" : c);
    }
}
