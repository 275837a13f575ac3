// Stand-in for the chart library's (MPAndroidChart) pie data set.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class PieDataSet extends DataSet {
    public PieDataSet(ArrayList<PieEntry> entries) {
        super(entries);
    }
}
