// Stand-in for the ads library's media-box interface (as com.google.android.gms.internal.ads.MovieBox implements it).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public interface MediaBox {
    /** The box type. */
    String getType();

    /** Reads the box from the data source. */
    void parse(MediaDataSource dataSource, ByteBuffer header, long contentSize, MediaBoxParser parser);

    void zza();
}
