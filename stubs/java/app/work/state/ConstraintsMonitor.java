// Stand-in for WorkManager's constraints tracker, as the constraint controllers report to it.
package app.work.state;

import java.util.List;

public class ConstraintsMonitor {
    public final Object lock = new Object();
    public ConstraintsCallback callback;

    /** Passes the specs whose constraint is now met on to the callback. */
    public void onConstraintMet(List workSpecs) {
        synchronized (lock) {
            if (callback != null) callback.onAllConstraintsMet(workSpecs);
        }
    }
}
