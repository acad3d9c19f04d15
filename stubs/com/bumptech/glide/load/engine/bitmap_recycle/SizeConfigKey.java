// Stand-in for Glide's SizeConfigStrategy.Key: width, height and config key of the bitmap pool.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * Lookup key of pooled bitmaps: width, height and config.
 */
public final class SizeConfigKey implements Poolable {
    private final KeyPool pool;
    /**
     * Keyed on width and height, like Glide's AttributeStrategy key; Glide's SizeConfigStrategy
     * key holds the byte size instead.
     */
    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeConfigKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeConfigKey)) {
            return false;
        }
        SizeConfigKey key = (SizeConfigKey) other;
        return width == key.width && height == key.height && config == key.config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, config);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
