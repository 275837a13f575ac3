// Stand-in for a Play services parcelable (a flag and two binders), as app.parcel.ParcelCreator kind 11 builds it.
package binder;

import android.os.IBinder;

import parcelable.BaseParcelable;

public class DualBinderFlagParcel extends BaseParcelable {

    public DualBinderFlagParcel(boolean flag, IBinder firstBinder, IBinder secondBinder) {
    }
}
