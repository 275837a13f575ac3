// Stand-in for Play services' messenger IPC request (a its id).
package j7;

public class j_2 {
    public int a;

    public void b(Exception failure) {
    }
}
