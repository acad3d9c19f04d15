// Stand-in for the GPU filter library's Gaussian blur; drawn unchanged.
package app.filters;

/**
 * Gaussian blur. It holds no GL objects here, so releasing it only drops its queued values.
 */
public class GaussianBlurFilter extends NoOpFilter {

    public void release() {
        floats.clear();
    }
}
