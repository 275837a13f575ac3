// Stand-in for the image library's (Fresco) fallback native loader, chosen when the native code
// initializer cannot be called.
package loaders;

public class NativeLoadFailure {

    public NativeLoadFailure(int flags) {
    }
}
