// Stand-in for Play services' task listener entry (its executor, its lock and the listener; the task a continuation completes).
package tasks;

import java.util.concurrent.Executor;

import ads.overlay.DispatchRunnable;

public class TaskListenerEntry {
    public final Executor executor;
    public Object lock = new Object();
    public final Object listener;
    public TaskResult continuationTask;

    public TaskListenerEntry(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Runs the listener that fits the outcome on its executor, through DispatchRunnable,
     * whose kinds serve this class: completion (kind 10), success (12) or failure (11).
     */
    public void dispatch(Task task) {
        if (listener instanceof CompletionListener) executor.execute(new DispatchRunnable(task, 10, this));
        else if (task.isSuccessful() && listener instanceof OnSuccessListener) executor.execute(new DispatchRunnable(task, 12, this));
        else if (task.getException() != null && listener instanceof OnFailureListener) executor.execute(new DispatchRunnable(task, 11, this));
    }

    public void onFailure(Exception failure) {
        continuationTask.fail(failure);
    }

    public void onCanceled() {
        continuationTask.cancel();
    }
}
