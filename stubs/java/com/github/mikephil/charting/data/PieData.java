// Stand-in for the chart library's (MPAndroidChart) pie data: one pie data set.
package com.github.mikephil.charting.data;

public class PieData extends ChartData {
    public PieData(PieDataSet set) {
        dataSets.add(set);
    }
}
