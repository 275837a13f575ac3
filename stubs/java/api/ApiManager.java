// Stand-in for Play services' API manager: the connections by key and the handler they run on.
package api;

import android.os.Handler;

import java.util.HashMap;
import resolution.ConnectionResult;

public class ApiManager {
    public final HashMap<ApiKey, ClientConnection> connections = new HashMap<>();
    public Handler handler;

    /** A failed connection of the client with this id, reported by an error helper. */
    public void onConnectionFailed(ConnectionResult result, int clientId) {
        android.util.Log.w("GoogleApiManager", "Client " + clientId + " failed: " + result);
    }
}
