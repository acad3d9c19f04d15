// Stand-in for the realtime database's no-op persistence manager (merged here under a consent name).
package consent;

import java.util.concurrent.Callable;

/**
 * Keeps nothing on disk: a transaction just runs its work and returns the result.
 */
public final class ConsentForm {
    public final int kind;

    public ConsentForm(int kind) {
        this.kind = kind;
    }

    public Object runInTransaction(Callable work) {
        try {
            return work.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
