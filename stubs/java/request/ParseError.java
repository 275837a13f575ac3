// Stand-in for the HTTP library's (Volley) error for a reply that could not be parsed.
package request;

public class ParseError extends VolleyError {
    public ParseError(Exception cause) {
        super(String.valueOf(cause), cause);
    }
}
