// Stand-in for the Play services IPC interface that app.ipc.RemoteProxy implements.
package app.ipc;

public interface RemoteService {
}
