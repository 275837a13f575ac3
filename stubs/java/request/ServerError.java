// Stand-in for the HTTP library's (Volley) error for an HTTP error status from the server.
package request;

public class ServerError extends VolleyError {
    public ServerError(int status) {
        super("HTTP " + status, null);
    }
}
