// Stand-in for Play services' auth API entry points: the Google sign-in API.
package auth;

import data.GoogleSignInApi;

public final class AuthApis {
    public static final GoogleSignInApi signInApi = new GoogleSignInApi();
}
