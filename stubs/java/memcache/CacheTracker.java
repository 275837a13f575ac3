// Stand-in for the image library's (Fresco) cache statistics tracker.
package memcache;

import cachekey.CacheKey;

public class CacheTracker {
    public int hits, misses, puts;

    public void onCacheHit(CacheKey key) {
        hits++;
    }

    public void onCacheMiss(CacheKey key) {
        misses++;
    }

    public void onCachePut(CacheKey key) {
        puts++;
    }
}
