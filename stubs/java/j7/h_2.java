// Stand-in for Play services' messenger IPC client (d its executor).
package j7;

import java.util.concurrent.ScheduledExecutorService;

public class h_2 {
    public final ScheduledExecutorService d;

    public h_2(ScheduledExecutorService d) {
        this.d = d;
    }
}
