// Stand-in for Play services' sign-in result listener of a connection.
package client;

import resolution.ConnectionResult;

public interface SignInListener {
    void onSignInFailed(ConnectionResult result);
}
