// Stand-in for the chart library's (MPAndroidChart) legend settings.
package com.github.mikephil.charting.components;

public class Legend {
    /** Vertical and horizontal alignment, orientation. */
    public int verticalAlignment;
    public int horizontalAlignment;
    public int orientation;
    /** Whether it is drawn inside the chart. */
    public boolean drawInside;
    /** Entry spacing in x and y. */
    public float xEntrySpace;
    public float yEntrySpace;
    /** Whether the entries wrap. */
    public boolean wordWrapEnabled;
}
