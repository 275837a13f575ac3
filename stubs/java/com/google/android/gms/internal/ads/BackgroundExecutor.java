// Stand-in for the ads library's background executor type.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        new Thread(task).start();
    }
}
