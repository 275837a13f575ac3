// Stand-in for the ads library's pipeline (an AppComponents part).
package com.google.android.gms.internal.ads;

public class rz {
    public final fm a;
    public final int b;
    public final ma_2 c;

    public rz(fm a, int b, ma_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
