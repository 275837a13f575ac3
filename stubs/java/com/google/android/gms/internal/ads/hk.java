// Stand-in for the ads library's media-box interface (as com.google.android.gms.internal.ads.MovieBox implements it).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public interface hk {
    /** The box type. */
    String c();

    /** Reads the box from the data source. */
    void f(bg dataSource, ByteBuffer header, long contentSize, cj parser);

    void zza();
}
