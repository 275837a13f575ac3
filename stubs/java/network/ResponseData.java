// Stand-in for the HTTP library's (Volley) cache entry parsed from a reply.
package network;

public class ResponseData {

    public ResponseData(byte[] data) {
    }
}
