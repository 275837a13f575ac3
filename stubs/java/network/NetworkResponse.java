// Stand-in for the HTTP library's (Volley) raw reply: its body bytes.
package network;

public class NetworkResponse {
    public final byte[] data;

    public NetworkResponse(int statusCode, byte[] data) {
        this.data = data;
    }
}
