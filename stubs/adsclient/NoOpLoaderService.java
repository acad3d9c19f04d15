// Stand-in for the Google Mobile Ads SDK's loader service used when building one fails.
package adsclient;

/**
 * A loader service with no listener: requests go nowhere.
 */
public final class NoOpLoaderService implements LoaderService {
    public final NoOpLoader loader;

    public NoOpLoaderService(NoOpLoader loader) {
        this.loader = loader;
    }

    @Override
    public void load(RequestData request) {
    }
}
