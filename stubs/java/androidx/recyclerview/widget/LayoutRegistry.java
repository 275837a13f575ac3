// Stand-in for an androidx registry helper (an AppComponents part).
package androidx.recyclerview.widget;

public class LayoutRegistry {

    public LayoutRegistry(int kind) {
    }
}
