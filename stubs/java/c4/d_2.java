// Stand-in for the image library's (Fresco) image request builder.
package c4;

import android.net.Uri;

import v3.e_2;

public class d_2 {
    public Uri a;
    public e_2 c;

    public c_2 a() {
        return new c_2(a);
    }
}
