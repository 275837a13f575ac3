package app.listener;

import android.view.View;

/**
 * Mode 0 updates the scroll indicators of the owner's primary content; every other mode those of
 * the secondary content, passing both indicator views through unchanged.
 */
public final class ScrollIndicatorRunnable implements Runnable {
    public final int mode;
    public final View upIndicator;
    public final View downIndicator;
    public final AlertController owner;

    public ScrollIndicatorRunnable(AlertController owner, View upIndicator, View downIndicator, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.upIndicator = upIndicator;
        this.downIndicator = downIndicator;
    }

    @Override public final void run() {
        switch (mode){
            case 0:
                AlertController.updateIndicators(owner.primaryContent, upIndicator, downIndicator); return;
            default:
                AlertController.updateIndicators(owner.secondaryContent, upIndicator, downIndicator); return;
        }
    }
}
