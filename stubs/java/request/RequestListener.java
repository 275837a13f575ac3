// Stand-in for the HTTP library's (Volley) error listener of a request.
package request;

public interface RequestListener {
    void showNetworkError(NetworkError error);
}
