/*
 * A single-method callback whose implementer moves past the splash when markSplashDone is called.
 */
package ads;

/**
 * Told when the splash's ad step is over, shown or not, so the splash can move on.
 */
public interface SplashStep {
    void markSplashDone();
}
