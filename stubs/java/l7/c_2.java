// Stand-in for Play services' API client type, as the connection code asks it (b: whether it needs sign-in).
package l7;

public interface c_2 {
    boolean b();
}
