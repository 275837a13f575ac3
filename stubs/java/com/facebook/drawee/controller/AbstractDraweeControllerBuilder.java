// Stand-in for the image library's (Fresco) controller builder: collects the request, the listener and the
// old controller, and builds the controller an image view shows.
package com.facebook.drawee.controller;

import com.facebook.imagepipeline.request.ImageRequest;

public abstract class AbstractDraweeControllerBuilder {
    /** Listener told about the image loads (unused here: nothing is decoded). */
    public Object controllerListener;
    public Object callerContext;
    public ImageRequest imageRequest;
    /** The controller in place, which a built controller replaces. */
    public Object oldController;

    /** Builds the controller; here it is the image request itself, since no pipeline runs. */
    public Object build() {
        return imageRequest;
    }
}
