// Stand-in for Play services' main-thread executor.
package app.listener;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class s0_2 implements Executor {
    public final Handler a = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        a.post(task);
    }
}
