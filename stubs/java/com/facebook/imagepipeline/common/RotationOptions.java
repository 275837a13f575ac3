// Stand-in for the image library's (Fresco) request options (rotation), with its shared default.
package com.facebook.imagepipeline.common;

public class RotationOptions {
    public static final RotationOptions DEFAULT = new RotationOptions();
}
