// Stand-in for kotlinx-coroutines' job completion markers, under the name the code uses.
package jobs;

/**
 * Answers of a try to complete a job: finished already, waiting for children, or try again.
 */
public final class Sentinel {
    public static final Sentinel FINISHED = new Sentinel("COMPLETING_ALREADY");
    public static final Sentinel WAITING = new Sentinel("COMPLETING_WAITING_CHILDREN");
    public static final Sentinel RETRY = new Sentinel("COMPLETING_RETRY");

    private final String name;

    private Sentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
