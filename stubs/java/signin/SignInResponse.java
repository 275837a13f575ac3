// Stand-in for Play services' sign-in response (the result and the account resolution).
package signin;

import resolution.ResolutionParcel;
import service.SignalParcel;

public class SignInResponse {
    public ResolutionParcel connectionResult;
    public SignalParcel resolveAccountResponse;
}
