// Stand-in for the ads library's flag reader.
package com.google.android.gms.internal.ads;

public class FlagReader {
    /** The value of the flag: its default, as nothing overrides flags here. */
    public Object read(Flag flag) {
        return flag.defaultValue;
    }
}
