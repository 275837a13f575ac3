// Stand-in for material's ViewUtils.RelativePadding, the relative padding its insets helper passes: start, top, end, bottom.
package com.google.android.material.internal;

public final class RelativePadding {

    public int start, top, end, bottom;
}
