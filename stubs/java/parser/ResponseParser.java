// Stand-in for the HTTP library's (Volley) reply-header parser that yields a cache entry.
package parser;

import network.NetworkResponse;
import network.ResponseData;

public final class ResponseParser {
    public static ResponseData parse(NetworkResponse response) {
        return new ResponseData(response.data);
    }
}
