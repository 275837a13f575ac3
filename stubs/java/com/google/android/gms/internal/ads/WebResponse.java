// Stand-in for the ads library's web response.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public class WebResponse {

    public WebResponse(String mimeType, InputStream data) {
    }
}
