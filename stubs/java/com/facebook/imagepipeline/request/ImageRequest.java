// Stand-in for the image library's (Fresco) image request: the URI to load.
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequest {
    public final Uri sourceUri;

    public ImageRequest(Uri uri) {
        this.sourceUri = uri;
    }
}
