// Stand-in for AndroidX Fragment's FragmentManager under its public name; N_2 does the work.
package androidx.fragment.app;

/**
 * An activity's fragment manager.
 */
public final class FragmentManager extends N_2 {
    FragmentManager(Host host) {
        super(host);
    }
}
