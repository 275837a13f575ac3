// Stand-in for the image library's (Fresco) disk-cache entry.
package diskcache;

import java.io.File;

public class CacheEntry {
    public final String id;
    public final File file;

    public CacheEntry(String id, File file) {
        this.id = id;
        this.file = file;
    }
}
