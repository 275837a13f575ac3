// Stand-in for the HTTP library's (Volley) error for a server that cannot be reached (refused connection, unknown host).
package request;

public class NoConnectionError extends NetworkFailure {
    public NoConnectionError(String message, Throwable cause) {
        super(message, cause);
    }
}
