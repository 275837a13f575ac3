// Stand-in for the ads library's web request interceptor (base: serves nothing itself).
package com.google.android.gms.internal.ads;

public class fc0 {

    public fc0(y1_2 config) {
    }

    /** No response of its own: the request goes to the network. */
    public jz0 a(q0_2 request) {
        return null;
    }
}
