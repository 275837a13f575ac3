/*
 * TimerTask run on the Timer's background thread. It posts the fragment's slide runnable to the
 * fragment's handler, so the page change runs on the handler's thread.
 */
package app.dashboard;

import java.util.TimerTask;

public final class SliderTimerTask extends TimerTask {
    public final HomeFragment owner;

    public SliderTimerTask(HomeFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.handler.post(owner.slideRunnable);
    }
}
