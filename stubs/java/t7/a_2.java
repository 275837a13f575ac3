// Stand-in for the chart library's (MPAndroidChart) easing functions.
package t7;

import k4.b_2;

public final class a_2 {
    /** Ease in and out (quadratic). */
    public static final b_2 t = x -> x < 0.5f ? 2 * x * x : 1 - 2 * (1 - x) * (1 - x);
}
