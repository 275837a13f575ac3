// Stand-in for a library's parcelable pair of longs, as app.parcel.ParcelCreator kind 4 builds it.
package app.parcel;

import android.os.Parcel;

import parcelable.BaseParcelable;

public class LongPairParcel extends BaseParcelable {
    public final long a;
    public final long b;

    public LongPairParcel(long a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(a);
        parcel.writeLong(b);
    }
}
