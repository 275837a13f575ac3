// Stand-in for the ads library's pipeline (an AppComponents part).
package com.google.android.gms.internal.ads;

public class rz {

    public rz(fm a, int b, ma_2 c) {
    }
}
