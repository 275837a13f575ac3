// Stand-in for the Facebook SDK's activity wrapper that login starts its screen from.
package app.listener;

import android.app.Activity;

public final class ActivityHelper {
    public final Activity target;

    public ActivityHelper(Activity target) {
        this.target = target;
    }
}
