// Stand-in for androidx.core's IconCompat, as a bitmap holder (type 1).
package androidx.core.graphics.drawable;

public class IconCompat {
    /** The bitmap, for type 1. */
    public Object mObj1;

    public IconCompat(int type) {
    }
}
