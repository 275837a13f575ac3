// Stand-in for the image library's (Fresco) fallback native loader, chosen when the native code
// initializer cannot be called.
package loaders;

public class NativeLoadFailure {
    public final int flags;

    public NativeLoadFailure(int flags) {
        this.flags = flags;
    }
}
