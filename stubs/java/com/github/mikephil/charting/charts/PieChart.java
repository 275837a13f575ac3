// Stand-in for the chart library's (MPAndroidChart) pie chart: a View that draws the slices of its data
// with Canvas.drawArc, swept by the animator's phase.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.DataSet;

public class PieChart extends View {
    public final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    /** Highlighted slices (none when null). */
    public Object mIndicesToHighlight;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChartData data;
    private float rotationAngle = 270f;
    private float extraLeft, extraTop, extraRight, extraBottom;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(ChartData data) {
        this.data = data;
        invalidate();
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /**
     * The offset is used here as raw pixels, while MPAndroidChart converts it from dp first.
     */
    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void setExtraTopOffset(float offset) {
        extraTop = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    /** Touch, label and value settings: nothing here depends on them. */
    public void setUsePercentValues(boolean enabled) {
    }

    /**
     * These setters ignore their argument in this stub, unlike MPAndroidChart, where they change
     * touch, highlighting and label drawing.
     */
    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setLastHighlighted(Object highlight) {
    }

    /**
     * Only whole wedges are drawn, while MPAndroidChart also draws the centre hole, entry labels,
     * values, legend and description.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float left = getPaddingLeft() + extraLeft, top = getPaddingTop() + extraTop;
        float size = Math.min(getWidth() - getPaddingRight() - extraRight - left, getHeight() - getPaddingBottom() - extraBottom - top);
        RectF oval = new RectF(left, top, left + size, top + size);
        for (DataSet set : data.dataSets) {
            float total = 0;
            for (PieEntry entry : set.entries) {
                total += entry.value;
            }
            float start = rotationAngle;
            for (int n = 0; n < set.entries.size(); n++) {
                float sweep = total == 0 ? 0 : 360f * set.entries.get(n).value / total * mAnimator.phaseY;
                paint.setColor(set.colors.isEmpty() ? 0xFF888888 : set.colors.get(n % set.colors.size()));
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
        }
    }
}
