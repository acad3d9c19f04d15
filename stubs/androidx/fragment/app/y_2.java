// Stand-in for AndroidX Fragment under the shrunk name some callers use; Fragment does the work.
package androidx.fragment.app;

/**
 * A fragment.
 */
public class y_2 extends Fragment {
}
