// Stand-in for the ads library's logger factory.
package com.google.android.gms.internal.ads;

public final class LoggerFactory {
    public static ClassLogger forClass(Class type) {
        return new ClassLogger(type.getSimpleName());
    }
}
