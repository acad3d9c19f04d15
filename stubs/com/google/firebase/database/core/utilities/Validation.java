// Stand-in for the realtime database's key and path validation.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

/**
 * Rejects child paths the database can't store: keys holding '.', '#', '$', '[' or ']', or
 * control characters.
 */
public final class Validation {
    private Validation() {
    }

    /** Validates a child path below a non-root location. */
    public static void validatePathString(String path) {
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7f) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /** Validates a child path below the root, where a leading ".info" is also allowed. */
    public static void validateRootPathString(String path) {
        if (path.startsWith(".info")) {
            validatePathString(path.substring(5));
        } else if (path.startsWith("/.info")) {
            validatePathString(path.substring(6));
        } else {
            validatePathString(path);
        }
    }
}
