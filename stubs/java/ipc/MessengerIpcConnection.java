// Stand-in for Play services' messenger IPC connection (state: 2 connected, 4 closed; the messenger wrapper (app.core.DataHolder); pending requests by id; its client).
package ipc;

import android.util.SparseArray;

public class MessengerIpcConnection {
    public int state;
    public Object messenger;
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public MessengerIpcClient client;

    /** Fails every pending request and closes. */
    public synchronized void failAndClose(int code, String message) {
        for (int i = 0; i < pendingRequests.size(); i++) pendingRequests.valueAt(i).fail(new com.google.android.gms.internal.ads.IpcRequestException(message, code));
        pendingRequests.clear();
        state = 4;
    }

    /** Closes once nothing is pending. */
    public synchronized void closeIfIdle() {
        if (state == 2 && pendingRequests.size() == 0) state = 4;
    }
}
