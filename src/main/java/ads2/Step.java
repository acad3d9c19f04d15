package ads2;

/**
 * A runnable unit of work that also gives a readable label through toString.
 */
public interface Step {
    void run();

    @Override
    String toString();
}
