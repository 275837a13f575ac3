// Stand-in for Play services' API client type, as the connection code asks it (whether it needs sign-in).
package client;

public interface ServiceClient {
    boolean requiresSignIn();
}
