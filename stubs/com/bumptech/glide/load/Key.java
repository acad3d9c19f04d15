// Stand-in for Glide's cache Key.
package com.bumptech.glide.load;

/**
 * Identifies a cached resource or a version of one; equal keys mean the same cached entry.
 */
public interface Key {
}
