package com.google.firebase.database.snapshot;

/**
 * The name of one child. MIN sorts before every other name.
 */
public final class Marker implements Comparable<Marker> {
    public static final Marker MIN = new Marker("");

    public final String value;

    public Marker(String value) {
        this.value = value;
    }

    @Override
    public int compareTo(Marker other) {
        if (this == other) {
            return 0;
        }
        if (this == MIN) {
            return -1;
        }
        if (other == MIN) {
            return 1;
        }
        return this.value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Marker && ((Marker) obj).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
