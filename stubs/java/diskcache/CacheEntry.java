// Stand-in for the image library's (Fresco) disk-cache entry.
package diskcache;

import java.io.File;

public class CacheEntry {

    public CacheEntry(String id, File file) {
    }
}
