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

    /** Listeners with their executor are taken by TaskResult tasks only. */
    public Task b(java.util.concurrent.Executor executor, Object listener) {
        throw new UnsupportedOperationException();
    }

    public Task c(java.util.concurrent.Executor executor, Object listener) {
        throw new UnsupportedOperationException();
    }
}
