// Stand-in for the ads library's provider of g00.
package com.google.android.gms.internal.ads;

public class h00 implements zo0 {
    @Override
    public g00 c() {
        return new g00();
    }
}
