// Stand-in for a Play services parcelable holding a binder (fixed layout), as app.parcel.ParcelCreator kind 22 and app.core.DataHolder build it.
package holder;

import android.os.IBinder;
import android.os.Parcel;

import parcelable.BaseParcelable;

public class BinderParcel extends BaseParcelable {
    public final IBinder binder;

    public BinderParcel(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(binder);
    }
}
