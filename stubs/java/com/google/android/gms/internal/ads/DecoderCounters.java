// Stand-in for the ads library's merged component (an AppComponents part).
package com.google.android.gms.internal.ads;

public class DecoderCounters {

    public DecoderCounters(int kind) {
    }
}
