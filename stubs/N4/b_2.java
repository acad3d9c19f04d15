// Stand-in for the realtime database's DatabaseException under the short name the code throws.
package N4;

/**
 * Thrown when the database is set up or addressed wrongly (bad URL, bad path or key).
 */
public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
