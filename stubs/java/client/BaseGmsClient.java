// Stand-in for Play services' base client: getRemoteService with an account accessor and scopes, and the disconnect calls.
package client;

import java.util.Set;

public abstract class BaseGmsClient implements ServiceClient, ApiClient, AccountClient {
    public abstract void getRemoteService(IAccountAccessor accessor, Set scopes);

    /** Disconnects, saying why. */
    public void disconnectFor(String reason) {
        disconnect(reason);
    }

    public void disconnect() {
        disconnect("Sign-in client done");
    }
}
