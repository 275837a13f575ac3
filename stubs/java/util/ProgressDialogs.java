// Stand-in for the image library's (Fresco) systrace helper, as BaseApplication calls it.
package util;

public class ProgressDialogs {

    /** Whether a trace section is open; nothing traces here. */
    public static boolean checkTracing() {
        return false;
    }
}
