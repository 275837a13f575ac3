// Stand-in for the image library's (Fresco) reference to a cached value.
package refs;

public class ValueReference {
}
