// Stand-in for Play services' failure listener.
package i8;

public interface d_2 {
    void l(Exception failure);
}
