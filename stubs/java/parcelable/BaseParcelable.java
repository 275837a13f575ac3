// Stand-in for Play services' safe-parcelable base class.
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /** Types that carry no field ids of their own write an empty object: read back, each field keeps its default. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObject(parcel, ParcelWriter.beginObject(parcel, 20293));
    }
}
