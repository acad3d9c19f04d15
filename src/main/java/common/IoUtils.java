/*
 * Stream helpers for cleanup paths where a failed close must not hide the result or error that
 * came before it.
 */
package common;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small stream helpers.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes the stream if there is one; a failure to close is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        // A null stream is a no-op.
        if (closeable == null) {
            return;
        }
        // Only IOException is swallowed; a runtime exception from close still propagates to the
        // caller.
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to recover once the data is written or abandoned
        }
    }
}
