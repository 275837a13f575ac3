// Stand-in for the chart library's (MPAndroidChart) chart description.
package com.github.mikephil.charting.components;

public class Description {
    /** Whether the description is shown. */
    public boolean enabled = true;
}
