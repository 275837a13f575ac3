// Stand-in for the image library's (Fresco) memory cache tracker: told of each hit, miss and put.
package memcache;

import cachekey.CacheKey;

public interface CacheTracker {
    void onCacheHit(CacheKey key);

    void onCacheMiss(CacheKey key);

    void onCachePut(CacheKey key);
}
