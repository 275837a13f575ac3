// Stand-in for the chart library's (MPAndroidChart) easing function.
package k4;

import android.animation.TimeInterpolator;

public interface b_2 extends TimeInterpolator {
}
