// Stand-in for the HTTP library's (Volley) network failure without a reply (an I/O error).
package request;

public class NetworkFailure extends VolleyError {
    public NetworkFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
