// Stand-in for Play services' messenger IPC client (d its executor).
package j7;

import java.util.concurrent.ScheduledExecutorService;

public class h_2 {
    public ScheduledExecutorService d;
}
