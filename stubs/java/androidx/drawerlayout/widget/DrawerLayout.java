// Stand-in for androidx.drawerlayout.widget.DrawerLayout: children with a start/end
// layout_gravity are drawers, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The drawer child at the given gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == wanted) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the drawer. */
    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    /** Closes the drawer at the given gravity. */
    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    /** The name of a gravity, for messages. */
    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) {
            return "START";
        }
        if ((gravity & Gravity.END) == Gravity.END) {
            return "END";
        }
        return Integer.toHexString(gravity);
    }
}
