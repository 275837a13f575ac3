// Stand-in for the chart library's (MPAndroidChart) animator: the two animation phases of a chart, which
// redraws through its update listener.
package k4;

import android.animation.ValueAnimator;

public class a_2 {
    public final ValueAnimator.AnimatorUpdateListener a;
    public float phaseX = 1f;
    public float phaseY = 1f;

    public a_2(ValueAnimator.AnimatorUpdateListener listener) {
        this.a = listener;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
