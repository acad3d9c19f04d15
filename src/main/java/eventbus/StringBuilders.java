/*
 * Concatenates text and int parts in order, e.g. create("Item ", 4, " of ", 10, "") gives "Item 4
 * of 10", and returns the builder so callers can append more.
 */
package eventbus;

/**
 * Starts a StringBuilder from the parts of a string template.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String first, int second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
