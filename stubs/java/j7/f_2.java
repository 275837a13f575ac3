// Stand-in for Play services' messenger IPC connection (a state: 2 connected, 4 closed; c the messenger wrapper (app.core.DataHolder); e pending requests by id; f its client).
package j7;

import android.util.SparseArray;

public class f_2 {
    public int a;
    public Object c;
    public final SparseArray<j_2> e = new SparseArray<>();
    public h_2 f;

    /** Fails every pending request and closes. */
    public synchronized void a(int code, String message) {
        for (int i = 0; i < e.size(); i++) e.valueAt(i).b(new com.google.android.gms.internal.ads.nt0(message, code));
        e.clear();
        a = 4;
    }

    /** Closes once nothing is pending. */
    public synchronized void c() {
        if (a == 2 && e.size() == 0) a = 4;
    }
}
