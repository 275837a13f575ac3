// Stand-in for Play services' Task implementation, completed with a result or an exception.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class TaskResult extends Task {
    public boolean complete;
    public Object result;
    public Exception exception;
    public final ArrayList<CompletionListener> listeners = new ArrayList<>();

    /**
     * Neither this nor setException refuses a task that is already complete, unlike Play services,
     * which throws IllegalStateException.
     */
    public void setResult(Object result) {
        this.result = result;
        finish();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    void finish() {
        complete = true;
        for (CompletionListener listener : listeners) notify(listener);
        listeners.clear();
    }

    void notify(CompletionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }

    @Override
    public boolean isSuccessful() {
        // A cancelled task reports success and getResult yields null here, unlike Play services.
        return complete && exception == null;
    }

    @Override
    public Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // The failure is wrapped in a plain RuntimeException, unlike Play services'
        // RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    /** Throws the task's exception when it is of the given type. */
    public <X extends Throwable> Object getResult(Class<X> type) throws X {
        if (type.isInstance(exception)) throw type.cast(exception);
        return getResult();
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public Task addOnCompleteListener(CompletionListener listener) {
        if (complete) notify(listener);
        else listeners.add(listener);
        return this;
    }

    /** Cancelled. */
    public boolean canceled;
    /** Listeners that run on their own executor. */
    public final ListenerQueue listenerQueue = new ListenerQueue();

    public void succeed(Object value) {
        setResult(value);
        flushListenerQueue();
    }

    public void fail(Exception failure) {
        setException(failure);
        flushListenerQueue();
    }

    public void cancel() {
        canceled = true;
        finish();
        flushListenerQueue();
    }

    /** Hands the outcome to the executor listeners once complete. */
    public void flushListenerQueue() {
        if (complete) listenerQueue.flush(this);
    }

    @Override
    public Task addOnFailureListener(java.util.concurrent.Executor executor, Object listener) {
        listenerQueue.add(new TaskListenerEntry(executor, listener));
        flushListenerQueue();
        return this;
    }

    @Override
    public Task addOnSuccessListener(java.util.concurrent.Executor executor, Object listener) {
        return addOnFailureListener(executor, listener);
    }
}
