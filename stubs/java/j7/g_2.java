// Stand-in for Play services' messenger IPC follow-up task (kind 1: close when idle).
package j7;

public class g_2 implements Runnable {
    public final f_2 a;

    public g_2(f_2 a, int b) {
        this.a = a;
    }

    @Override
    public void run() {
        a.c();
    }
}
