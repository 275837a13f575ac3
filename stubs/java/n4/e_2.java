// Stand-in for the chart library's (MPAndroidChart) pie data: one pie data set.
package n4;

public class e_2 extends b_2 {
    public e_2(f_2 set) {
        i.add(set);
    }
}
