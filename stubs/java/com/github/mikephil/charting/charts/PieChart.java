// Stand-in for the chart library's (MPAndroidChart) pie chart: a View that draws the slices of its data
// with Canvas.drawArc, swept by the animator's phase.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import k4.a_2;
import m4.c_2;
import m4.d_2;
import n4.b_2;
import n4.g_2;

public class PieChart extends View {
    public final a_2 B = new a_2(animation -> postInvalidate());
    /** Highlighted slices (none when null). */
    public Object H;
    private final c_2 description = new c_2();
    private final d_2 legend = new d_2();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private b_2 data;
    private float rotationAngle = 270f;
    private float extraLeft, extraTop, extraRight, extraBottom;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c_2 getDescription() {
        return description;
    }

    public d_2 getLegend() {
        return legend;
    }

    public void setData(b_2 data) {
        this.data = data;
        invalidate();
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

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

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float left = getPaddingLeft() + extraLeft, top = getPaddingTop() + extraTop;
        float size = Math.min(getWidth() - getPaddingRight() - extraRight - left, getHeight() - getPaddingBottom() - extraBottom - top);
        RectF oval = new RectF(left, top, left + size, top + size);
        for (n4.c_2 set : data.i) {
            float total = 0;
            for (g_2 entry : set.entries) {
                total += entry.value;
            }
            float start = rotationAngle;
            for (int n = 0; n < set.entries.size(); n++) {
                float sweep = total == 0 ? 0 : 360f * set.entries.get(n).value / total * B.phaseY;
                paint.setColor(set.a.isEmpty() ? 0xFF888888 : set.a.get(n % set.a.size()));
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
        }
    }
}
