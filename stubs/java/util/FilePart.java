// Stand-in for the multipart helper's file part: a file name and its bytes.
package util;

public class FilePart {
    public final String fileName;
    public final byte[] data;

    public FilePart(String fileName, byte[] data) {
        this.fileName = fileName;
        this.data = data;
    }
}
