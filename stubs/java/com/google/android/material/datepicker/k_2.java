// Stand-in for material's date picker dialog: its input mode (1 calendar, 2 text) and the toggle.
package com.google.android.material.datepicker;

public class k_2 {

    /** The input mode. */
    public int h0 = 1;

    /** Switches to the given input mode. */
    public void T(int mode) {
        h0 = mode;
    }
}
