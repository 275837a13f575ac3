// Stand-in for a library's parcelable pair of longs, as app.parcel.ParcelCreator kind 4 builds it.
package app.parcel;

import android.os.Parcel;

import parcelable.BaseParcelable;

public class LongPairParcel extends BaseParcelable {
    public final long first;
    public final long second;

    public LongPairParcel(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(first);
        parcel.writeLong(second);
    }
}
