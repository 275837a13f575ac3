// Stand-in for the chart library's (MPAndroidChart) chart data: its data sets.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class ChartData {
    public final ArrayList<DataSet> dataSets = new ArrayList<>();
}
