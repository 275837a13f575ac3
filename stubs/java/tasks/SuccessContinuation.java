// Stand-in for Play services' success continuation (then: the next task for a value).
package tasks;

public interface SuccessContinuation {
    TaskResult then(Object value);
}
