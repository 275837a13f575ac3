// Stand-in for Play services' task continuation: turns a finished task into the next result.
package tasks;

public interface TaskContinuation {
    Object getTaskResult(Task task);
}
