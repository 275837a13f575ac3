// Stand-in for Play services' task listener queue.
package i8;

import java.util.ArrayList;

import tasks.Task;

public class l_2 {
    public final ArrayList<k_2> listeners = new ArrayList<>();

    public synchronized void f(k_2 listener) {
        listeners.add(listener);
    }

    /** Passes the finished task to each queued listener, once. */
    public synchronized void a(Task task) {
        for (k_2 listener : listeners) listener.a(task);
        listeners.clear();
    }
}
