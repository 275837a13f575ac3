// Stand-in for Play services' thread assertions.
package checks;

import android.os.Handler;
import android.os.Looper;

public final class ThreadChecks {
    public static void assertHandlerThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
