// Stand-in for the image library's (Fresco) native-library registry.
package nativelibs;

import loaders.NativeLoadFailure;

public class NativeLibs {
    private static Object loader;

    public static synchronized boolean isInitialized() {
        return loader != null;
    }

    /** Takes the loader: the native code initializer's, or the fallback {@link NativeLoadFailure}. */
    public static synchronized void init(Object nativeLoader) {
        loader = nativeLoader;
    }
}
