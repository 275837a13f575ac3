// Stand-in for an androidx registry helper (an AppComponents part).
package androidx.recyclerview.widget;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
