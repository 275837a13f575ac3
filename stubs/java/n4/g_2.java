// Stand-in for the chart library's (MPAndroidChart) pie entry: a value, its label and its data.
package n4;

public class g_2 {
    public final float value;
    public final String label;
    public final Object data;

    public g_2(float value, String label, Object data) {
        this.value = value;
        this.label = label;
        this.data = data;
    }
}
