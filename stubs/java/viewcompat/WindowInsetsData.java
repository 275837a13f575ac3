// Stand-in for androidx.core's WindowInsetsCompat: the system bar insets of a window.
package viewcompat;

import android.view.WindowInsets;

public class WindowInsetsData {
    public final WindowInsets insets;

    public WindowInsetsData(WindowInsets insets) {
        this.insets = insets;
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
