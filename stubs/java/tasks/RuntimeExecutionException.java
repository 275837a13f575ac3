// Stand-in for Play services' runtime wrapper of a task failure.
package tasks;

public class RuntimeExecutionException extends RuntimeException {
}
