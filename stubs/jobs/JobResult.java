// Stand-in for a job scheduler's task result, under the name the code uses.
package jobs;

/**
 * How a job's run went.
 */
public enum JobResult {
    SUCCESS
}
