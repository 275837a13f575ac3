// Stand-in for Play services' messenger IPC follow-up task (kind 1: close when idle).
package ipc;

public class ConnectionFollowUp implements Runnable {
    public final MessengerIpcConnection connection;

    public ConnectionFollowUp(MessengerIpcConnection connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.closeIfIdle();
    }
}
