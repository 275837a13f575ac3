// Stand-in for Play services' sign-in coordinator (the sign-in callbacks, the scopes, the sign-in client).
package signin;

import java.util.Set;

import client.BaseGmsClient;
import client.SignInListener;

public class SignInCoordinator {
    public static final SignInClientBuilder CLIENT_BUILDER = new SignInClientBuilder();
    public SignInListener callbacks;
    public Set scopes;
    public BaseGmsClient signInClient;
}
