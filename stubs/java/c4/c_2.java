// Stand-in for the image library's (Fresco) image request: the URI to load.
package c4;

import android.net.Uri;

public class c_2 {
    public final Uri a;

    public c_2(Uri uri) {
        this.a = uri;
    }
}
