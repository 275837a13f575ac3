// Stand-in for the HTTP library's (Volley) error listener of a request.
package request;

public interface ErrorListener {
    void onErrorResponse(VolleyError error);
}
