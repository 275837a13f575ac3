// Stand-in for the ads SDK's background task base: run() does runTask().
package ads.core;

public abstract class AdBackgroundTask implements Runnable {
    public abstract void runTask();

    @Override
    public void run() {
        runTask();
    }
}
