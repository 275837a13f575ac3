// Stand-in for Play services' argument checks.
package checks;

public final class Guards {
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
