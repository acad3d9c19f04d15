// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not rebuilt).
package fullscreen;

/**
 * Told what became of a full-screen ad the app asked to show. Each step does nothing unless
 * overridden.
 */
public abstract class ShowCallback {
    public void onShowFailed() {
    }

    public void onShown() {
    }

    public void onDismissed() {
    }
}
