// Stand-in for Play services' task completion listener, as ResponseHandler implements it.
package tasks;

public interface TaskCompleteListener {
    void onComplete(Task task);
}
