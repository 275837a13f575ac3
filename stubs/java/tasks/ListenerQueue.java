// Stand-in for Play services' task listener queue.
package tasks;

import java.util.ArrayList;

public class ListenerQueue {
    public final ArrayList<TaskListenerEntry> listeners = new ArrayList<>();

    public synchronized void add(TaskListenerEntry listener) {
        listeners.add(listener);
    }

    /** Passes the finished task to each queued listener, once. */
    public synchronized void flush(Task task) {
        for (TaskListenerEntry listener : listeners) listener.dispatch(task);
        listeners.clear();
    }
}
