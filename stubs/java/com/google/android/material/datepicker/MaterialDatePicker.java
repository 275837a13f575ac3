// Stand-in for material's date picker dialog: its input mode (1 calendar, 2 text) and the toggle.
package com.google.android.material.datepicker;

public class MaterialDatePicker {

    /** The input mode. */
    public int inputMode = 1;

    /** Switches to the given input mode. */
    public void setInputMode(int mode) {
        inputMode = mode;
    }
}
