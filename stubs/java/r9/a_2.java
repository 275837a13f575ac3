// Stand-in for the preconditions helper (n: not null).
package r9;

public final class a_2 {
    public static Object n(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
