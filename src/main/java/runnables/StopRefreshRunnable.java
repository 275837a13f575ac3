package runnables;

import app.dashboard.DiscussFragment;

import com.dorvano.omdigitalstudy.activity.CourseListActivity;

/**
 * Posted on a screen's refresh layout once its load is over: stops the refresh spinner. Kind 9
 * is a CourseListActivity, any other kind a DiscussFragment.
 */
public final class StopRefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public StopRefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                ((CourseListActivity) target).refreshLayout.setRefreshing(false);
                break;
            default:
                ((DiscussFragment) target).refreshLayout.setRefreshing(false);
                break;
        }
    }
}
