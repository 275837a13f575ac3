// Stand-in for Play services' cancellation listener.
package tasks;

public interface OnCanceledListener {
}
