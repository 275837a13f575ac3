// Stand-in for the ads library's executors holder.
package com.google.android.gms.internal.ads;

public final class pe {
    public static final oe a = new oe();
}
