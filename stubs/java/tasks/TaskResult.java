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
        return complete && exception == null;
    }

    @Override
    public Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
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
    public Task a(CompletionListener listener) {
        if (complete) notify(listener);
        else listeners.add(listener);
        return this;
    }

    /** Cancelled (the name DispatchRunnable reads). */
    public boolean d;
    /** Listeners that run on their own executor (DispatchRunnable's names: l, m, n, p, b, c). */
    public final i8.l_2 b = new i8.l_2();

    public void l(Object value) {
        setResult(value);
        p();
    }

    public void m(Exception failure) {
        setException(failure);
        p();
    }

    public void n() {
        d = true;
        finish();
        p();
    }

    /** Hands the outcome to the executor listeners once complete. */
    public void p() {
        if (complete) b.a(this);
    }

    @Override
    public Task b(java.util.concurrent.Executor executor, Object listener) {
        b.f(new i8.k_2(executor, listener));
        p();
        return this;
    }

    @Override
    public Task c(java.util.concurrent.Executor executor, Object listener) {
        return b(executor, listener);
    }
}
