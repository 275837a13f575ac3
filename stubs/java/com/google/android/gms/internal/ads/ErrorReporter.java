// Stand-in for the ads SDK's error reporter interface.
package com.google.android.gms.internal.ads;

public interface ErrorReporter {
    void report(String errorMessage);
}
