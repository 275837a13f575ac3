// Stand-in for Play services' Task: the outcome of an asynchronous call.
package tasks;

public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** Adds a completion listener; it is called on the main looper once the task is complete. */
    public abstract Task addOnCompleteListener(CompletionListener listener);

    /** Adds a listener that runs on its executor once the task is complete. */
    public abstract Task addOnFailureListener(java.util.concurrent.Executor executor, Object listener);

    /** Adds a listener that runs on its executor once the task is complete. */
    public abstract Task addOnSuccessListener(java.util.concurrent.Executor executor, Object listener);
}
