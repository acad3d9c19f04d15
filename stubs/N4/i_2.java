// Stand-in for the realtime database's listener-adding task under the short name the code calls.
package N4;

import S4.C_2;
import S4.l_2;

/**
 * Posted to the repo's thread to act on a registration made at a reference; kind 1, the one the
 * code builds, adds it.
 */
public final class i_2 implements Runnable {
    public final c_2 reference;
    public final C_2 registration;
    public final int kind;

    public i_2(c_2 reference, C_2 registration, int kind) {
        this.reference = reference;
        this.registration = registration;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((l_2) reference.a).addEventRegistration(registration);
    }
}
