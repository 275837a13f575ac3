// Stand-in for the preconditions helper: checkNotNull.
package checks;

public final class Preconditions {
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
