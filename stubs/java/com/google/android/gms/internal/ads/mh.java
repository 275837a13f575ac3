// Stand-in for the ads library's ad loader that ads.core.CookieAdSettings builds.
package com.google.android.gms.internal.ads;

public class mh {

    public mh(fh a, cx0 b, boolean c, int d) {
    }
}
