// Stand-in for the chart library's (MPAndroidChart) pie entry: a value, its label and its data.
package com.github.mikephil.charting.data;

public class PieEntry {
    public final float value;
    public final String label;
    public final Object data;

    public PieEntry(float value, String label, Object data) {
        this.value = value;
        this.label = label;
        this.data = data;
    }
}
