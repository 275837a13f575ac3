// Stand-in for the chart library's (MPAndroidChart) pie data set.
package n4;

import java.util.ArrayList;

public class f_2 extends c_2 {
    public f_2(ArrayList<g_2> entries) {
        super(entries);
    }
}
