package com.google.firebase.database.snapshot;

/**
 * The filters a range can name. NONE orders children by their values' text, then by name.
 */
public final class Filters {
    public static final Filter NONE = new Filter() {
        @Override
        public int compare(Key first, Key second) {
            int byValue = String.valueOf(first.value.getValue()).compareTo(String.valueOf(second.value.getValue()));
            return byValue != 0 ? byValue : first.name.compareTo(second.name);
        }

        @Override
        public Object toMap() {
            return "none";
        }

        @Override
        public String toString() {
            return "NONE";
        }
    };

    private Filters() {
    }
}
