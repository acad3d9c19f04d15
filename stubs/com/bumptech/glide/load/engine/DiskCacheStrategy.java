// Stand-in for Glide's disk cache strategies. This stand-in keeps no disk cache.
package com.bumptech.glide.load.engine;

/**
 * Disk cache strategy of a request; kept with the request.
 */
public enum DiskCacheStrategy {
    /**
     * The only strategy here; Glide also has ALL, DATA, RESOURCE and AUTOMATIC.
     */
    NONE
}
