// Stand-in for androidx.core's WindowInsetsCompat: the system bar insets of a window.
package viewcompat;

import android.view.WindowInsets;

public class WindowInsetsData {
    public WindowInsets insets;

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
