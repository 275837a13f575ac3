// Stand-in for the HTTP library's (Volley) raw reply: status code and body bytes.
package network;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;

    public NetworkResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
