// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: a pull down on its child,
// when the child is at its top, sets refreshing and calls the listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import refresh.RefreshListener;

public class SwipeRefreshLayout extends FrameLayout {

    /** Whether refreshing. */
    public boolean mRefreshing;

    private RefreshListener listener;
    private float downY = -1;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onInterceptTouchEvent(event);
        return true;
    }

    /** Starts a refresh once a pull from the child's top passes 64dp. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = getChildCount() > 0 && getChildAt(0).canScrollVertically(-1) ? -1 : event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= 0
                && event.getY() - downY > 64 * getResources().getDisplayMetrics().density) {
            downY = -1;
            if (!mRefreshing) {
                mRefreshing = true;
                if (listener != null) {
                    listener.onRefresh();
                }
            }
            return true;
        }
        return false;
    }
}
