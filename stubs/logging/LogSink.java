// Stand-in for the realtime database's logger, under the name the code uses.
package logging;

/**
 * Where the database's log messages go; the connection setup only hands it on.
 */
public interface LogSink {
}
