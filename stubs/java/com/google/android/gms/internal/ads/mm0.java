// Stand-in for the ads library's logger factory.
package com.google.android.gms.internal.ads;

public final class mm0 {
    public static no0 x(Class type) {
        return new no0(type.getSimpleName());
    }
}
