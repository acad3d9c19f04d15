// Stand-in for the realtime database's DatabaseReference under the short name the code calls.
package N4;

import S4.f_2;
import S4.l_2;

/**
 * A location in one database: its repo ({@link #a}), path ({@link #b}) and query parameters
 * ({@link #c}, null for the whole node).
 */
public class c_2 {
    public final l_2 a;
    public final f_2 b;
    public final Object c;

    public c_2(l_2 repo, f_2 path) {
        this.a = repo;
        this.b = path;
        this.c = null;
    }

    @Override
    public String toString() {
        return a.info + b.toString();
    }
}
