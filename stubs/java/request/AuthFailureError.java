// Stand-in for the HTTP library's (Volley) error for an HTTP 401 or 403 reply.
package request;

public class AuthFailureError extends VolleyError {
    public AuthFailureError(int status) {
        super("HTTP " + status, null);
    }
}
