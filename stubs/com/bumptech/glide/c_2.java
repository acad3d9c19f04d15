// Stand-in for a helper class of the image loader merged under a shrunk name: its argument check.
package com.bumptech.glide;

/**
 * j throws when the argument is null and gives it back otherwise; k does the same with the
 * caller's message.
 */
public final class c_2 {
    private c_2() {
    }

    public static <T> T j(T argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return argument;
    }

    public static <T> T k(T argument, String message) {
        if (argument == null) {
            throw new NullPointerException(message);
        }
        return argument;
    }
}
