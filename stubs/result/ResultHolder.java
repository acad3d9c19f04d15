// Stand-in for the support library's holder of a result sink.
package result;

import android.os.Bundle;

/**
 * Holds the sink a pending call hands its result to.
 */
public final class ResultHolder {

    /** Receives a result code and its data. */
    public interface Sink {
        void deliver(int code, Bundle data);
    }

    public Sink callback;
}
