// Stand-in for Play services' Task: the outcome of an asynchronous call.
package tasks;

public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** Adds a completion listener; it is called on the main looper once the task is complete. */
    public abstract Task a(CompletionListener listener);

    /** The exception (the name DispatchRunnable calls). */
    public Exception e() {
        return getException();
    }

    /** The result (the name DispatchRunnable calls). */
    public Object f() {
        return getResult();
    }

    /** Adds a listener that runs on its executor once the task is complete (b and c: the names DispatchRunnable calls). */
    public abstract Task b(java.util.concurrent.Executor executor, Object listener);

    public abstract Task c(java.util.concurrent.Executor executor, Object listener);
}
