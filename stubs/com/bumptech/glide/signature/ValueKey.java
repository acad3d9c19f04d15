// Stand-in for Glide's ObjectKey.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.CacheKey;

/**
 * A key equal to every other key over an equal value.
 */
public final class ValueKey implements CacheKey {
    public final Object value;

    public ValueKey(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueKey && value.equals(((ValueKey) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ValueKey{value=" + value + '}';
    }
}
