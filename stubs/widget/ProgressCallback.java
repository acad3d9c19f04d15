// Stand-in for a one-argument function taking a slider's progress, under the name the code uses.
package widget;

/**
 * Receives a slider's progress; it reaches the function's body g as a boxed Integer.
 */
public interface ProgressCallback extends i6.l_2 {

    default void onProgress(int progress) {
        g(progress);
    }
}
