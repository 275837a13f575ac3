// Stand-in for the image library's (Fresco) image request builder.
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.RotationOptions;

public class ImageRequestBuilder {
    public Uri sourceUri;
    public RotationOptions rotationOptions;

    public ImageRequest build() {
        return new ImageRequest(sourceUri);
    }
}
