// Stand-in for the ads library's provider interface.
package com.google.android.gms.internal.ads;

public interface Provider {
    Object get();
}
