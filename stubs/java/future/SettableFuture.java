// Stand-in for the concurrency library's settable future.
package future;

import java.util.concurrent.CompletableFuture;

public class SettableFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
