package com.google.firebase.database.core.utilities;

/**
 * The hexadecimal digits, lowest first.
 */
public final class Chars {
    public static final char[] values = "0123456789abcdef".toCharArray();

    private Chars() {
    }
}
