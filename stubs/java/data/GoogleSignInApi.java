// Stand-in for Play services' Google sign-in API (the type of auth.AuthApis.signInApi; unrelated to
// the app's session class session.SessionManager).
package data;

public final class GoogleSignInApi {
}
