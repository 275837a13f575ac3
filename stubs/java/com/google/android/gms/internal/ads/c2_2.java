// Stand-in for the ads library's flag reader.
package com.google.android.gms.internal.ads;

public class c2_2 {
    /** The value of the flag: its default, as nothing overrides flags here. */
    public Object a(z1_2 flag) {
        return flag.b;
    }
}
