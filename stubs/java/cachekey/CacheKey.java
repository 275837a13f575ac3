// Stand-in for the image library's (Fresco) cache key.
package cachekey;

public class CacheKey {
    public final String uri;

    public CacheKey(String uri) {
        this.uri = uri;
    }
}
