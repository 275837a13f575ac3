// Stand-in for the ads SDK's background task base: run() does a().
package y6;

public abstract class n_2 implements Runnable {
    public abstract void a();

    @Override
    public void run() {
        a();
    }
}
