// Stand-in for Play services' success listener.
package i8;

public interface e_2 {
    void m(Object value);
}
