// Stand-in for the ads library's web request (as ads.core.GmsAssetInterceptor reads it).
package com.google.android.gms.internal.ads;

public class WebRequest {
    /** Request kind; 0 is a plain GET. */
    public int kind;
    public String url;
}
