// Stand-in for the ads library's utility class (checks and futures).
package com.google.android.gms.internal.ads;

public final class AdFutures {
    /** Fails when the value is null. */
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    /** A future already holding the value. */
    public static AdSettableFuture immediateFuture(Object value) {
        AdSettableFuture future = new AdSettableFuture();
        future.complete(value);
        return future;
    }
}
