// Stand-in for the chart library's (MPAndroidChart) animator: the two animation phases of a chart, which
// redraws through its update listener.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener updateListener;
    public float phaseX = 1f;
    public float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.updateListener = listener;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
