// Stand-in for the ads library's media data source (a buffer read from its position).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public class MediaDataSource {
    public ByteBuffer buffer;

    /** The read position. */
    public long position() {
        return buffer.position();
    }
}
