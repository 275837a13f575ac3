// Stand-in for Play services' sign-in result listener of a connection.
package client;

import resolution.ResolutionParcel;

public interface SignInListener {
    void onSignInFailed(ResolutionParcel result);
}
