// Stand-in for the chart library's (MPAndroidChart) data set: its entries and how they are drawn.
package n4;

import android.graphics.Typeface;

import java.util.ArrayList;

public class c_2 {
    public final ArrayList<g_2> entries;
    /** Slice colors. */
    public ArrayList<Integer> a = new ArrayList<>();
    /** Value text colors, size, typeface and formatter. */
    public ArrayList<Integer> b = new ArrayList<>();
    public float m;
    public Typeface g;
    public Object f;

    public c_2(ArrayList<g_2> entries) {
        this.entries = entries;
    }
}
