// Stand-in for the Facebook SDK's background fetch of a value computed once: stores the source's
// value in the holder, then releases whoever waits on the holder's latch.
package tasks;

import app.core.DataHolder;

import com.facebook.ValueSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class FetchTask implements Callable {
    public final DataHolder holder;
    public final ValueSource source;

    public FetchTask(DataHolder holder, ValueSource source) {
        this.holder = holder;
        this.source = source;
    }

    public Object call() throws Exception {
        try {
            holder.primary = source.call();
        } finally {
            ((CountDownLatch) holder.secondary).countDown();
        }
        return null;
    }
}
