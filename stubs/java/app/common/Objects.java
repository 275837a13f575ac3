// Stand-in for the utility library's null-safe equality, as ads.core.RangeMetric calls it.
package app.common;

public final class Objects {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
