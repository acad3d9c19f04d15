// Stand-in for Glide's Poolable.
package com.bumptech.glide.load.engine.bitmap_recycle;

/**
 * A key that can go back to the pool it came from once it is no longer needed.
 */
public interface Poolable {
    void offer();
}
