// Stand-in for Play services' account accessor proxy for a remote binder.
package client;

import android.os.IBinder;

public class AccountAccessorProxy implements IAccountAccessor {
    public final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
