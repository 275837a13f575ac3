// Stand-in for Play services' client connection: its manager and its client.
package api;

import client.ApiClient;
import resolution.ConnectionResult;

public class ClientConnection {
    public ApiManager manager;
    public ApiClient client;

    public void fail(ConnectionResult result, Exception exception) {
    }
}
