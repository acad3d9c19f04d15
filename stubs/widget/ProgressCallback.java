// Stand-in for a one-argument function taking a slider's progress, under the name the code uses.
package widget;

import kotlin.jvm.functions.Function1;

/**
 * Receives a slider's progress; it reaches the function's invoke as a boxed Integer.
 */
public interface ProgressCallback extends Function1 {

    default void onProgress(int progress) {
        invoke(progress);
    }
}
