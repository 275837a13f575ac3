// Stand-in for Play services' task listener entry (a its executor, c its lock, d the listener; e the task a continuation completes).
package i8;

import java.util.concurrent.Executor;

import ads.overlay.DispatchRunnable;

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

    /**
     * Runs the listener that fits the outcome on its executor, through the first commit's DispatchRunnable,
     * whose kinds serve this class: completion (kind 10), success (12) or failure (11).
     */
    public void a(Task task) {
        if (d instanceof CompletionListener) a.execute(new DispatchRunnable(task, 10, this));
        else if (task.isSuccessful() && d instanceof e_2) a.execute(new DispatchRunnable(task, 12, this));
        else if (task.getException() != null && d instanceof d_2) a.execute(new DispatchRunnable(task, 11, this));
    }

    public void l(Exception failure) {
        e.m(failure);
    }

    public void b() {
        e.n();
    }
}
