// Stand-in for Play services' account accessor proxy for a remote binder.
package n7;

import android.os.IBinder;

public class k0_2 implements k_2 {
    public final IBinder a;

    public k0_2(IBinder a) {
        this.a = a;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
