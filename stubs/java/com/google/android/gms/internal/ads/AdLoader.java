// Stand-in for the ads library's ad loader that ads.core.CookieAdSettings builds.
package com.google.android.gms.internal.ads;

public class AdLoader {

    public AdLoader(AdLoaderSource a, AdLoaderParams b, boolean c, int d) {
    }
}
