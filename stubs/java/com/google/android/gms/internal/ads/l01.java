// Stand-in for the ads library's client singleton (holding the dimension helper and the flags).
package com.google.android.gms.internal.ads;

public final class l01 {
    public static final l01 j = new l01();
    public final ee a = new ee();
    public final c2_2 f = new c2_2();
}
