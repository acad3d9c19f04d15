// Stand-in for kotlinx-coroutines' builders, under the name the code uses.
package coroutines;

/**
 * launch as BuildersKt has it.
 */
public final class Launcher extends BuildersKt {
    private Launcher() {
    }
}
