// Stand-in for the ads library's web response.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public class jz0 {
    public final String a;
    public final InputStream b;

    public jz0(String mimeType, InputStream data) {
        this.a = mimeType;
        this.b = data;
    }
}
