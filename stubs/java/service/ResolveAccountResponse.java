// Stand-in for Play services' account-resolution answer (the binder of the account accessor, the result), as app.parcel.ParcelCreator kind 28 builds it.
package service;

import android.os.IBinder;

import parcelable.BaseParcelable;
import resolution.ConnectionResult;

public class ResolveAccountResponse extends BaseParcelable {
    public final IBinder accountAccessorBinder;
    public final ConnectionResult connectionResult;

    public ResolveAccountResponse(int a, IBinder accountAccessorBinder, ConnectionResult connectionResult, boolean d, boolean e) {
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
    }
}
