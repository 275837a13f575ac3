// Stand-in for the ads library's flag (a setting with its default value).
package com.google.android.gms.internal.ads;

public class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
