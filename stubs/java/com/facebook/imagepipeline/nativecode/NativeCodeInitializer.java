// Stand-in for the image library's (Fresco) native code initializer; there is no native code here,
// so it registers the application context as the loader.
package com.facebook.imagepipeline.nativecode;

import android.content.Context;

import nativelibs.NativeLibs;

public class NativeCodeInitializer {

    public static void init(Context context) {
        NativeLibs.init((Object) context.getApplicationContext());
    }
}
