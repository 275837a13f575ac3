// Stand-in for a Play services parcelable (a flag and a binder), as app.parcel.ParcelCreator kind 10 builds it.
package binder;

import android.os.IBinder;

import parcelable.BaseParcelable;

public class BinderFlagParcel extends BaseParcelable {

    public BinderFlagParcel(boolean flag, IBinder binder) {
    }
}
