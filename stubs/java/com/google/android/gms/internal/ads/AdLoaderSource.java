// Stand-in for the ads library's ad-loader parts (as ads.core.CookieAdSettings passes them to AdLoader).
package com.google.android.gms.internal.ads;

public class AdLoaderSource {
}
