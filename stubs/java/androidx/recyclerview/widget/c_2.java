// Stand-in for an androidx registry helper (an AppComponents part).
package androidx.recyclerview.widget;

public class c_2 {

    public c_2(int kind) {
    }
}
