// Stand-in for Play services' auth API entry points: the Google sign-in API.
package auth;

import data.AppDatabaseHelper;

public final class AuthApis {
    public static final AppDatabaseHelper signInApi = new AppDatabaseHelper();
}
