// Stand-in for the consent SDK's provider of ConsentInformation (not rebuilt).
package adsinit;

/**
 * Hands out the process's one consent state.
 */
public final class AdsProvider {
    public final AdsInitResult result = new AdsInitResult();

    public Object provide() {
        return this.result;
    }
}
