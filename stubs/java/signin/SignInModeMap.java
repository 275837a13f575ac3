// Stand-in for Play services' table from a sign-in client's mode to the kind of sign-in intent.
package signin;

public final class SignInModeMap {
    /** Index mode - 1: 1 fallback sign-in, 2 Play services sign-in, 3 no implementation. */
    public static final int[] MODES = {1, 2, 3};
}
