// Stand-in for the IPC request failure (its message).
package com.google.android.gms.internal.ads;

public class nt0 extends Exception {

    public nt0(String message, int code) {
        super(message);
    }
}
