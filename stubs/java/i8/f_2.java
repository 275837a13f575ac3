// Stand-in for Play services' runtime wrapper of a task failure.
package i8;

public class f_2 extends RuntimeException {
}
