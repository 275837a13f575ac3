// Stand-in for the relative-padding holder of material's insets helper: start, top, end, bottom.
package androidx.recyclerview.widget;

public final class k0_2 {

    public int a, b, c, d;
}
