// Stand-in for a library task that a view click cancels.
package task;

public interface CancellableTask {
    void cancel();
}
