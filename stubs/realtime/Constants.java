// Stand-in for the realtime database's info keys, under the name the code uses.
package realtime;

/**
 * The ".info" keys the repo keeps: whether it is connected and whether it is authenticated.
 */
public final class Constants {
    public static final String PRIMARY_INFO_KEY = "connected";
    public static final String SECONDARY_INFO_KEY = "authenticated";

    private Constants() {
    }
}
