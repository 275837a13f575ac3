// Stand-in for Play services' cancellation listener.
package i8;

public interface b_2 {
}
