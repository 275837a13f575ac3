// Stand-in for the ads library's media-box parser.
package com.google.android.gms.internal.ads;

public interface MediaBoxParser {
}
