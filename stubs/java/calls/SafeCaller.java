// Stand-in for the ads library's guarded call: runs the task, null when it fails.
package calls;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SafeCaller {
    public static Object call(Context context, Callable task) {
        try {
            return task.call();
        } catch (Exception e) {
            return null;
        }
    }
}
