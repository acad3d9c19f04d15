/*
 * Wraps one raw datum and gives text and equality for it. Equality and hash follow Objects.equals
 * and Objects.hashCode on the data, and toString is the compact describe. Maps and lists become
 * JSON text; anything else, null included, goes through String.valueOf.
 */
package com.google.firebase.database.snapshot;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.Objects;

/**
 * One config value as read: a map, list, string, number or boolean, or null when absent.
 */
public class Value {
    public final Object data;

    public Value(Object data) {
        this.data = data;
    }

    public final Object getValue() {
        return this.data;
    }

    /**
     * An absent value and an empty map both count as empty.
     */
    public final boolean isEmpty() {
        // An empty list still counts as not empty.
        return this.data == null || (this.data instanceof Map && ((Map) this.data).isEmpty());
    }

    /**
     * Maps and lists are written as JSON, indented when pretty is set.
     */
    public final String describe(boolean pretty) {
        try {
            if (this.data instanceof Map) {
                JSONObject json = new JSONObject((Map) this.data);
                // toString(2) can throw JSONException, which falls through to the plain-text
                // return below.
                return pretty ? json.toString(2) : json.toString();
            }
            if (this.data instanceof java.util.List) {
                JSONArray json = new JSONArray((java.util.List) this.data);
                return pretty ? json.toString(2) : json.toString();
            }
        } catch (org.json.JSONException e) {
            // falls back to the plain text below
        }
        // Example: data 42 gives 42, and null data gives null.
        return String.valueOf(this.data);
    }

    @Override
    public boolean equals(Object obj) {
        // Because EmptyNode extends Value, any Value with null data equals EmptyNode.ANY.
        return obj instanceof Value && Objects.equals(((Value) obj).data, this.data);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.data);
    }

    @Override
    public String toString() {
        return describe(false);
    }
}
