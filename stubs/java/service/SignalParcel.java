// Stand-in for Play services' account-resolution answer (b binder of the account accessor, c result), as app.parcel.ParcelCreator kind 28 builds it.
package service;

import android.os.IBinder;

import parcelable.BaseParcelable;
import resolution.ResolutionParcel;

public class SignalParcel extends BaseParcelable {
    public final IBinder b;
    public final ResolutionParcel c;

    public SignalParcel(int a, IBinder b, ResolutionParcel c, boolean d, boolean e) {
        this.b = b;
        this.c = c;
    }
}
