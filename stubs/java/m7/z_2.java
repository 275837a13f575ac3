// Stand-in for Play services' sign-in coordinator (g the sign-in callbacks, d the scopes, f the sign-in client).
package m7;

import java.util.Set;

import client.SignInListener;

public class z_2 {
    public static final g7.a_2 h = new g7.a_2();
    public final SignInListener g;
    public final Set d;
    public final n7.f_2 f;

    public z_2(SignInListener g, Set d, n7.f_2 f) {
        this.g = g;
        this.d = d;
        this.f = f;
    }
}
