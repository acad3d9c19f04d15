// Stand-in for Glide's ObjectKey.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

/**
 * A key equal to every other key over an equal value.
 */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object value) {
        // No null check here; Glide's ObjectKey throws on a null object.
        this.object = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectKey && object.equals(((ObjectKey) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
