// Stand-in for the IPC request failure (message and code).
package com.google.android.gms.internal.ads;

public class nt0 extends Exception {
    public final int a;

    public nt0(String message, int code) {
        super(message);
        this.a = code;
    }
}
