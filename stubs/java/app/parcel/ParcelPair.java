// Stand-in for a library's parcelable pair (fixed layout: two values), as app.parcel.ParcelCreator kind 1 builds it.
package app.parcel;

import android.os.Parcel;

import parcelable.BaseParcelable;

public class ParcelPair extends BaseParcelable {
    public final Object first;
    public final Object second;

    public ParcelPair(Parcel parcel) {
        first = parcel.readValue(ParcelPair.class.getClassLoader());
        second = parcel.readValue(ParcelPair.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(first);
        parcel.writeValue(second);
    }
}
