// Stand-in for the ads library's flag (a setting with its default value).
package com.google.android.gms.internal.ads;

public class z1_2 {
    public final Object b;

    public z1_2(Object defaultValue) {
        this.b = defaultValue;
    }
}
