// Stand-in for the ad SDK's load error.
package errors;

/**
 * Why an ad failed to load: an error code and a message.
 */
public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadError{code=" + code + ", message=" + message + '}';
    }
}
