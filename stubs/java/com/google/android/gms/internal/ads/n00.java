// Stand-in for the ads library component that com.google.android.gms.internal.ads.o00 builds.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class n00 {
    public final oi a;
    public final g00 b;
    public final bn c;
    public final ScheduledExecutorService d;
    public final oe e;

    public n00(oi a, g00 b, bn c, ScheduledExecutorService d, oe e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
