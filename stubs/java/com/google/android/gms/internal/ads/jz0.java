// Stand-in for the ads library's web response.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public class jz0 {

    public jz0(String mimeType, InputStream data) {
    }
}
