// Stand-in for Play services' client connection: its manager and its client.
package api;

import client.ApiClient;
import resolution.ResolutionParcel;

public class ClientConnection {
    public ApiManager manager;
    public ApiClient client;

    public void fail(ResolutionParcel result, Exception exception) {
    }
}
