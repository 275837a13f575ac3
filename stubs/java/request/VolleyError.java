// Stand-in for the HTTP library's (Volley) base error type that every failed request reports.
package request;

public class VolleyError extends Exception {
    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
