// Stand-in for the ads library's ad loader that ads.core.CookieAdSettings builds.
package com.google.android.gms.internal.ads;

public class mh {
    public final fh a;
    public final cx0 b;
    public final boolean c;
    public final int d;

    public mh(fh a, cx0 b, boolean c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
