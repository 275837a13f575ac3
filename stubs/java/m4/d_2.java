// Stand-in for the chart library's (MPAndroidChart) legend settings.
package m4;

public class d_2 {
    /** Vertical and horizontal alignment, orientation. */
    public int h;
    public int g;
    public int i;
    /** Whether it is drawn inside the chart. */
    public boolean j;
    /** Entry spacing in x and y. */
    public float o;
    public float p;
    /** Whether the entries wrap. */
    public boolean w;
}
