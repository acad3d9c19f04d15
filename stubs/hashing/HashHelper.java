// Stand-in for the Kotlin compiler's outlined data-class hash step, under the name the code uses.
package hashing;

/**
 * One step of a data class's hashCode: adds the string's hash to the running hash and
 * multiplies by the factor for the next field.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mixString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
