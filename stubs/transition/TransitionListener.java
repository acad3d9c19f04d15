// Stand-in for a listener base class whose callbacks do nothing until overridden, under the name the
// code uses.
package transition;

/**
 * Told when a transition starts; the ad listeners call it when an ad fails to load.
 */
public abstract class TransitionListener {

    public void onTransitionStart(Transition transition) {
    }
}
