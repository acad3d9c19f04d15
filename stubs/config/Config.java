// Stand-in for the consent SDK's request-failure listener, under the name the code uses.
package config;

/**
 * A listener handed to the ad loading task; kind picks its role, as in the code that builds it.
 */
public final class Config {
    public final int kind;

    public Config(int kind) {
        this.kind = kind;
    }
}
