// Stand-in for the event a TransitionListener is told of, under the name the code uses.
package transition;

/**
 * The event handed to TransitionListener.onTransitionStart; the ad listeners use it to report why
 * an ad did not load.
 */
public class Transition {
    public final int code;
    public final String message;

    public Transition(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
