// Stand-in for Glide's cache Key.
package keys;

/**
 * Identifies a cached resource or a version of one; equal keys mean the same cached entry.
 */
public interface CacheKey {
}
