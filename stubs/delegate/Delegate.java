// Stand-in for the interface a wrapper hands calls on to, under the name the code uses.
package delegate;

/**
 * The object a DelegateWrapper hands its calls on to.
 */
public interface Delegate {
}
