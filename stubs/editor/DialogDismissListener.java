// Stand-in for a settings-side handle the crash reporting SDK passes to its report sender.
package editor;

/**
 * Handed with a fetch to the Fetcher; the first commit calls nothing on it.
 */
public interface DialogDismissListener {
}
