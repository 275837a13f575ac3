// Stand-in for the image library's (Fresco) disk storage.
package diskcache;

import java.io.File;

public class DiskStorage {
    /** The parts of a cache file's name "id.cnt" or "id.tmp"; null for other files. */
    public static FileInfo getFileInfo(DiskStorage storage, File file) {
        String name = file.getName();
        String type = name.endsWith(".cnt") ? ".cnt" : name.endsWith(".tmp") ? ".tmp" : null;
        return type == null ? null : new FileInfo(type, name.substring(0, name.length() - 4));
    }
}
