// Stand-in for the chart library's (MPAndroidChart) easing functions.
package com.github.mikephil.charting.animation;

public final class Easing {
    /** Ease in and out (quadratic). */
    public static final EasingFunction EaseInOutQuad = x -> x < 0.5f ? 2 * x * x : 1 - 2 * (1 - x) * (1 - x);
}
