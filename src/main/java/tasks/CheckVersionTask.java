package tasks;

import com.dorvano.omdigitalstudy.activity.SplashActivity;

/**
 * Posted by the splash screen: sends the version check when it runs.
 */
public final class CheckVersionTask implements Runnable {
    public final SplashActivity activity;

    public CheckVersionTask(SplashActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity.checkAppVersion(activity);
    }
}
