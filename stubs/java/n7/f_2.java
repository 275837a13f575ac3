// Stand-in for Play services' base client: j gets the remote service with an account accessor and scopes, f and e disconnect.
package n7;

import java.util.Set;

import client.AccountClient;
import client.ApiClient;

public abstract class f_2 implements l7.c_2, ApiClient, AccountClient {
    public abstract void j(k_2 accessor, Set scopes);

    /** Disconnects, saying why. */
    public void f(String reason) {
        disconnect(reason);
    }

    public void e() {
        disconnect("Sign-in client done");
    }
}
