// Stand-in for kotlinx-coroutines' job completion markers (COMPLETING_ALREADY and the like).
package jobs;

/**
 * Answers of a try to complete a job: finished already, waiting for children, or try again.
 */
public final class CompletingState {
    public static final CompletingState FINISHED = new CompletingState("COMPLETING_ALREADY");
    public static final CompletingState WAITING = new CompletingState("COMPLETING_WAITING_CHILDREN");
    public static final CompletingState RETRY = new CompletingState("COMPLETING_RETRY");

    private final String name;

    private CompletingState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
