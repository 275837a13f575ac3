// Stand-in for the HTTP library's (Volley) cache entry parsed from a reply.
package network;

public class ResponseData {
    public final byte[] data;

    public ResponseData(byte[] data) {
        this.data = data;
    }
}
