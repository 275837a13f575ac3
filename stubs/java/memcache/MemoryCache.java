// Stand-in for the image library's (Fresco) memory cache.
package memcache;

import cachekey.CacheKey;
import refs.ValueReference;

public interface MemoryCache {
    ValueReference fetch(CacheKey key);

    ValueReference cache(CacheKey key, ValueReference value);
}
