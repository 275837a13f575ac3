// Stand-in for Play services' messenger IPC request (its id).
package ipc;

public class IpcRequest {
    public int requestId;

    public void fail(Exception failure) {
    }
}
