// Stand-in for Play services' continuation listener (the continuation, and the task it completes).
package tasks;

public class ContinuationListener implements OnCanceledListener, OnFailureListener, OnSuccessListener {
    public TaskContinuation continuation;
    public TaskResult continuationTask;

    @Override
    public void onFailure(Exception failure) {
        continuationTask.fail(failure);
    }

    @Override
    public void onSuccess(Object value) {
        continuationTask.succeed(value);
    }
}
