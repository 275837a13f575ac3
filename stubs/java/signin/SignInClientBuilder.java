// Stand-in for Play services' sign-in client builder (held by the sign-in coordinator).
package signin;

public class SignInClientBuilder {
}
