// Stand-in for the chart library's (MPAndroidChart) data set: its entries and how they are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.ArrayList;

public class DataSet {
    public final ArrayList<PieEntry> entries;
    /** Slice colors. */
    public ArrayList<Integer> colors = new ArrayList<>();
    /** Value text colors, size, typeface and formatter. */
    public ArrayList<Integer> valueColors = new ArrayList<>();
    public float valueTextSize;
    public Typeface valueTypeface;
    public Object valueFormatter;

    public DataSet(ArrayList<PieEntry> entries) {
        this.entries = entries;
    }
}
