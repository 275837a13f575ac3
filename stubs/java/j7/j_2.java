// Stand-in for Play services' messenger IPC request (a its id; c the failure it ended with).
package j7;

public class j_2 {
    public final int a;
    public Exception c;

    public j_2(int a) {
        this.a = a;
    }

    public void b(Exception failure) {
        c = failure;
    }
}
