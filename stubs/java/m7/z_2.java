// Stand-in for Play services' sign-in coordinator (g the sign-in callbacks, d the scopes, f the sign-in client).
package m7;

import java.util.Set;

import client.SignInListener;

public class z_2 {
    public static final g7.a_2 h = new g7.a_2();
    public SignInListener g;
    public Set d;
    public n7.f_2 f;
}
