// Stand-in for the chart library's (MPAndroidChart) easing function.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public interface EasingFunction extends TimeInterpolator {
}
