// Stand-in for Play services' messenger IPC client (its executor).
package ipc;

import java.util.concurrent.ScheduledExecutorService;

public class MessengerIpcClient {
    public ScheduledExecutorService executor;
}
