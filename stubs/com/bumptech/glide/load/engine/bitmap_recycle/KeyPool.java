// Stand-in for Glide's SizeConfigStrategy.KeyPool.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Spare lookup keys, so a bitmap lookup needs no new key object. Holds at most 20.
 */
public final class KeyPool {
    private static final int MAX_SIZE = 20;

    public final int kind;
    public final Queue queue = new ArrayDeque();

    public KeyPool(int kind) {
        this.kind = kind;
    }

    public Poolable create() {
        return new SizeConfigKey(this);
    }

    public void offer(Poolable key) {
        if (queue.size() < MAX_SIZE) {
            queue.offer(key);
        }
    }
}
