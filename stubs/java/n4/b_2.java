// Stand-in for the chart library's (MPAndroidChart) chart data: its data sets.
package n4;

import java.util.ArrayList;

public class b_2 {
    public final ArrayList<c_2> i = new ArrayList<>();
}
