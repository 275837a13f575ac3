// Stand-in for the chart library's (MPAndroidChart) chart description.
package m4;

public class c_2 {
    /** Whether the description is shown. */
    public boolean a = true;
}
