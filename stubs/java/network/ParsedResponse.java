// Stand-in for the HTTP library's (Volley) parse result: the parsed value, or an error.
package network;

import request.ParseError;

public class ParsedResponse {
    public final Object result;
    public final ParseError error;

    public ParsedResponse(Object result, ResponseData data) {
        this.result = result;
        this.error = null;
    }

    public ParsedResponse(ParseError error) {
        this.result = null;
        this.error = error;
    }
}
