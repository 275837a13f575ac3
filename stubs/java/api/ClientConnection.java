// Stand-in for Play services' client connection: its manager, its client and the failure it ended with.
package api;

import client.ApiClient;
import resolution.ResolutionParcel;

public class ClientConnection {
    public final ApiManager manager;
    public final ApiClient client;
    public ResolutionParcel failure;

    public ClientConnection(ApiManager manager, ApiClient client) {
        this.manager = manager;
        this.client = client;
    }

    public void fail(ResolutionParcel result, Exception exception) {
        failure = result;
    }
}
