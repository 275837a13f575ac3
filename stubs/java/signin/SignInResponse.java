// Stand-in for Play services' sign-in response (the result and the account resolution).
package signin;

import resolution.ConnectionResult;
import service.ResolveAccountResponse;

public class SignInResponse {
    public ConnectionResult connectionResult;
    public ResolveAccountResponse resolveAccountResponse;
}
