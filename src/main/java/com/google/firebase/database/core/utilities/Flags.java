/*
 * A static helper that cannot be instantiated. has is a plain equality test, so has(3, 1) is false
 * even though 3 has bit 1 set.
 */
package com.google.firebase.database.core.utilities;

/**
 * Tests change type codes. Each change has exactly one code (1 to 5), so a type has a flag only
 * when it is that code.
 */
public final class Flags {
    private Flags() {
    }

    public static boolean has(int type, int flag) {
        return type == flag;
    }
}
