// Stand-in for the ads SDK's error reporter interface.
package com.google.android.gms.internal.ads;

public interface de {
    void report(String errorMessage);
}
