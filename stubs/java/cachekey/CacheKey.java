// Stand-in for the image library's (Fresco) cache key.
package cachekey;

public class CacheKey {
}
