/*
 * Represents a moov box by recording where its content starts and ends, skipping over it without
 * reading it.
 */
package com.google.android.gms.internal.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MovieBox extends MediaBoxBase implements MediaBox {
    public final String type = "moov";

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final void parse(MediaDataSource dataSource, ByteBuffer header, long contentSize, MediaBoxParser parser) {
        this.dataSource = dataSource;
        // contentStart is taken before the move; the new position is narrowed to int, and
        // contentEnd is read after it.
        this.contentStart = dataSource.position();
        // skip past the box content
        ((Buffer) dataSource.buffer).position((int) (dataSource.position() + contentSize));
        this.contentEnd = dataSource.position();
        this.parser = parser;
    }

    @Override
    public final void zza() {
    }
}
