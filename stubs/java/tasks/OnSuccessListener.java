// Stand-in for Play services' success listener.
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object value);
}
