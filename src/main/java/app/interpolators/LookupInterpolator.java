/*
 * Maps an input in [0,1] onto a curve given by evenly spaced sample values, blending the two
 * samples nearest the input; inputs outside the range clamp to 0 or 1.
 */
package app.interpolators;

import android.view.animation.Interpolator;

import com.google.android.gms.internal.ads.AppHelpers;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values for a finite positive step.
        step = 1.0F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0F) return 1.0F;
        if (input <= 0.0F) return 0.0F;
        // Example: with 5 values, step is 0.25; input 0.6 gives position 2, quantized 0.5 and diff
        // 0.4. Clamping to length-2 keeps position+1 inside the array.
        int position = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float quantized = position * step;
        float diff = (input - quantized) / step;
        return AppHelpers.interpolate(values[position + 1], values[position], diff, values[position]);
    }
}
