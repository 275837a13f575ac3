// Stand-in for material's SideSheetBehavior, with the sizes the app's callback class reads.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    /** Inner margin, sheet width, outer margin. */
    public int innerMargin, childWidth, outerMargin;
}
