// Stand-in for WorkManager's constraint tracker, as the constraint controllers use it.
package app.work.trackers;

import java.util.LinkedHashSet;

public abstract class StateTracker {
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object currentState;

    /** The state when the first listener joins. */
    public abstract Object readInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    /** Stops tracking once the last listener has left. */
    public void removeListener(Object listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) stopTracking();
        }
    }
}
