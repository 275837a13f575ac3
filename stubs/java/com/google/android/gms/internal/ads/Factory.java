// Stand-in for the ads library's factory interface (as com.google.android.gms.internal.ads.ComponentFactory implements it).
package com.google.android.gms.internal.ads;

public interface Factory {
    Object create();
}
