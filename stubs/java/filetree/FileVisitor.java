// Stand-in for the image library's (Fresco) file tree visitor.
package filetree;

import java.io.File;

public interface FileVisitor {
    void onFileCreated(File file);

    void onFileDeleted(File file);

    void addCacheEntry(File file);
}
