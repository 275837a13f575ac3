// Stand-in for the image library's (Fresco) memory cache.
package memcache;

import cachekey.CacheKey;
import refs.ValueReference;

public interface MemoryCache {
    ValueReference fetch(CacheKey key);

    ValueReference put2(CacheKey key, ValueReference value);
}
