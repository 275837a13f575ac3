// Stand-in for the image library's (Fresco) logging helper, as app.image.ForwardingListener calls it.
package logging;

import android.util.Log;

public final class LogUtil {
    public static void log(int priority, String tag, String message, Throwable error) {
        Log.println(priority, tag, message + '\n' + Log.getStackTraceString(error));
    }
}
