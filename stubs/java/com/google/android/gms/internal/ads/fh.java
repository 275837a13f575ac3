// Stand-in for the ads library's ad-loader parts (as ads.core.CookieAdSettings passes them to mh).
package com.google.android.gms.internal.ads;

public class fh {
}
