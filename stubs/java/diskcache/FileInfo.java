// Stand-in for the image library's (Fresco) disk-cache file name parts: type (".cnt" content, ".tmp" temporary) and resource id.
package diskcache;

public class FileInfo {
    public final String type;
    public final String resourceId;

    public FileInfo(String type, String resourceId) {
        this.type = type;
        this.resourceId = resourceId;
    }
}
