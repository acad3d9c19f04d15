// Stand-in for the realtime database's ValueEventRegistration under the short name the code calls.
package S4;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.listeners.ConfigValueListener;

/**
 * One value listener registered at one query. {@link #a} turns true once it is removed, after
 * which no more values reach the listener. Registrations of the same listener, repo and query
 * are equal, which is how the registration map finds them.
 */
public final class C_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public F_2 b;
    public boolean c;
    public final l_2 d;
    public final ConfigValueListener e;
    public final X4.f_2 f;

    public C_2(l_2 repo, ConfigValueListener listener, X4.f_2 spec) {
        this.d = repo;
        this.e = listener;
        this.f = spec;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof C_2)) {
            return false;
        }
        C_2 registration = (C_2) other;
        return registration.e.equals(e) && registration.d.equals(d) && registration.f.equals(f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e, d, f);
    }

    @Override
    public String toString() {
        return "ValueEventRegistration";
    }
}
