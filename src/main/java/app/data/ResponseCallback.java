package app.data;

/**
 * Receives the reply of a request sent with {@link com.facebook.BackendRequest}: the body on success, or the
 * error text on failure. Both are called on the main thread.
 */
public interface ResponseCallback {
    void onSuccess(String response);

    void onError(String error);
}
