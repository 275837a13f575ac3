// Stand-in for the image library's (Fresco) systrace helper, as BaseApplication calls it.
package com.facebook.imagepipeline.systrace;

public class FrescoSystrace {

    /** Whether a trace section is open; nothing traces here. */
    public static boolean isTracing() {
        return false;
    }
}
