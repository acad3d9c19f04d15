// Stand-in for a job scheduler's task interface, under the name the code uses.
package jobs;

/**
 * A unit of scheduled work; execute runs it with its argument and says how it went.
 */
public interface Job {
    JobResult execute(String argument);
}
