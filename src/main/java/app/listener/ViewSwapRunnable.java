package app.listener;

import android.view.View;

/**
 * Mode 0 updates the indicators of the owner's primary content; every other mode updates the
 * secondary content, passing both views through unchanged.
 */
public final class ViewSwapRunnable implements Runnable {
    public final int mode;
    public final View first;
    public final View second;
    public final AlertController owner;

    public ViewSwapRunnable(AlertController owner, View first, View second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override public final void run() {
        switch (mode){
            case 0:
                AlertController.updateIndicators(owner.primaryContent, first, second); return;
            default:
                AlertController.updateIndicators(owner.secondaryContent, first, second); return;
        }
    }
}
