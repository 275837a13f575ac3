// Stand-in for a library's parcelable wrapper (fixed layout: one parcelable), as app.parcel.ParcelCreator kind 3 builds it.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

public class ParcelHolder extends BaseParcelable {
    public final Parcelable value;

    public ParcelHolder(Parcel parcel) {
        value = parcel.readParcelable(ParcelHolder.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(value, flags);
    }
}
