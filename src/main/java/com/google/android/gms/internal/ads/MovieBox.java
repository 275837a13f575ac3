package com.google.android.gms.internal.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MovieBox extends mo0 implements hk {
    public final String type = "moov";

    @Override
    public final String c() {
        return this.type;
    }

    @Override
    public final void f(bg dataSource, ByteBuffer header, long contentSize, cj parser) {
        this.b = dataSource;
        this.d = dataSource.f();
        // skip past the box content
        ((Buffer) dataSource.a).position((int) (dataSource.f() + contentSize));
        this.e = dataSource.f();
        this.a = parser;
    }

    @Override
    public final void zza() {
    }
}
