/*
 * Client side of a Binder interface. It wraps a remote IBinder and sends calls through transact,
 * which passes the request parcel with a transaction code. It returns the reply after rethrowing
 * any exception the remote side wrote into it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public RemoteProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Takes ownership of data and recycles it in every case. On success the caller owns the
     * returned reply. On failure the reply is recycled here before the exception propagates. Flags
     * 0 makes the call wait for the reply.
     */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

}
