// Stand-in for the IPC request failure (its message).
package com.google.android.gms.internal.ads;

public class IpcRequestException extends Exception {

    public IpcRequestException(String message, int code) {
        super(message);
    }
}
