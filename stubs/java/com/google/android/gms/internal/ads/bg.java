// Stand-in for the ads library's media data source (a buffer read from its position).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public class bg {
    public ByteBuffer a;

    /** The read position. */
    public long f() {
        return a.position();
    }
}
