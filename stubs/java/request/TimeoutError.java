// Stand-in for the HTTP library's (Volley) error for a request that timed out.
package request;

public class TimeoutError extends VolleyError {
    public TimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
