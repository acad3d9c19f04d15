// Stand-in for the realtime database's DatabaseReference under the short name the code calls.
package N4;

import java.util.ArrayList;
import java.util.List;

import S4.C_2;
import S4.F_2;
import S4.f_2;
import S4.l_2;
import app.listeners.SplashContext;
import splash.SplashHelper;

/**
 * A location in one database: its repo ({@link #a}), path ({@link #b}) and query parameters
 * ({@link #c}, null for the whole node). release takes a listener registered here off again.
 */
public class c_2 implements SplashHelper {
    public final l_2 a;
    public final f_2 b;
    public final Object c;

    public c_2(l_2 repo, f_2 path) {
        this.a = repo;
        this.b = path;
        this.c = null;
    }

    /**
     * Removes every registration of the listener whose context this is, wherever it is filed,
     * so no further values reach it.
     */
    @Override
    public void release(SplashContext listener) {
        F_2 manager = F_2.b;
        List<C_2> found = new ArrayList<>();
        synchronized (manager.a) {
            for (Object registrations : manager.a.values()) {
                for (Object registration : (List) registrations) {
                    C_2 candidate = (C_2) registration;
                    if (candidate.e.action.context == listener && !found.contains(candidate)) {
                        found.add(candidate);
                    }
                }
            }
        }
        for (C_2 registration : found) {
            manager.c(registration);
        }
    }

    @Override
    public String toString() {
        return a.info + b.toString();
    }
}
