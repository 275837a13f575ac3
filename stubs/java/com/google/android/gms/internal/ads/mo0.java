// Stand-in for the ads library's media-box base class (as com.google.android.gms.internal.ads.MovieBox extends it).
package com.google.android.gms.internal.ads;

public abstract class mo0 {
    public cj a;
    public bg b;
    public long d;
    public long e;
}
