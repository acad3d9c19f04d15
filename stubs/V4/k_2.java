// Stand-in for the realtime database's key and path validation under the short name the code calls.
package V4;

import N4.b_2;

/**
 * Rejects child paths the database can't store: keys holding '.', '#', '$', '[' or ']', or
 * control characters.
 */
public final class k_2 {
    private k_2() {
    }

    /** Validates a child path below a non-root location. */
    public static void a(String path) {
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7f) {
                throw new b_2("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /** Validates a child path below the root, where a leading ".info" is also allowed. */
    public static void b(String path) {
        if (path.startsWith(".info")) {
            a(path.substring(5));
        } else if (path.startsWith("/.info")) {
            a(path.substring(6));
        } else {
            a(path);
        }
    }
}
