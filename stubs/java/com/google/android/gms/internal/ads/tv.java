// Stand-in for the ads library's utility class (checks and futures).
package com.google.android.gms.internal.ads;

public final class tv {
    /** Fails when the value is null. */
    public static Object I(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    /** A future already holding the value. */
    public static ze0 f(Object value) {
        ze0 future = new ze0();
        future.complete(value);
        return future;
    }
}
