// Stand-in for the ads library's media-box base class (as com.google.android.gms.internal.ads.MovieBox extends it).
package com.google.android.gms.internal.ads;

public abstract class MediaBoxBase {
    public MediaBoxParser parser;
    public MediaDataSource dataSource;
    public long contentStart;
    public long contentEnd;
}
