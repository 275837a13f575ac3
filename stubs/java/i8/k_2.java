// Stand-in for Play services' task listener entry (a its executor, c its lock, d the listener; e the task a continuation completes).
package i8;

import java.util.concurrent.Executor;

import tasks.CompletionListener;
import tasks.Task;

public class k_2 {
    public final Executor a;
    public Object c = new Object();
    public final Object d;
    public tasks.TaskResult e;

    public k_2(Executor a, Object d) {
        this.a = a;
        this.d = d;
    }

    /** Runs the listener that fits the outcome on its executor: completion, success or failure. */
    public void a(Task task) {
        a.execute(() -> {
            synchronized (c) {
                if (d instanceof CompletionListener) ((CompletionListener) d).onComplete(task);
                else if (task.isSuccessful() && d instanceof e_2) ((e_2) d).m(task.getResult());
                else if (task.getException() != null && d instanceof d_2) ((d_2) d).l(task.getException());
            }
        });
    }

    public void l(Exception failure) {
        e.m(failure);
    }

    public void b() {
        e.n();
    }
}
