// Stand-in for the ads SDK's debug-mode request (mode 1 creative preview, 2 troubleshooting); no ad server here, so it only logs.
package ads.core;

import android.util.Log;

public class DebugModeTask implements Runnable {
    public final int mode;

    public DebugModeTask(AdDebugHelper helper, int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        Log.i("Ads", "Debug mode " + mode + " is not available without an ad server.");
    }
}
