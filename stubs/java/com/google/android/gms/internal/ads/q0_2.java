// Stand-in for the ads library's web request (as ads.core.GmsAssetInterceptor reads it).
package com.google.android.gms.internal.ads;

public class q0_2 {
    /** Request kind; 0 is a plain GET. */
    public int b;
    public String c;
}
