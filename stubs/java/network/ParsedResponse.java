// Stand-in for the HTTP library's (Volley) parse result: the parsed value with its cache entry, or an error.
package network;

import request.ParseError;

public class ParsedResponse {
    public final Object result;
    public final ResponseData data;
    public final ParseError error;

    public ParsedResponse(Object result, ResponseData data) {
        this.result = result;
        this.data = data;
        this.error = null;
    }

    public ParsedResponse(ParseError error) {
        this.result = null;
        this.data = null;
        this.error = error;
    }
}
