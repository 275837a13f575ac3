// Stand-in for a library's parcelable record (fixed layout: one string), as app.parcel.ParcelCreator kind 0 builds it.
package app.parcel;

import android.os.Parcel;

import parcelable.BaseParcelable;

public class ChannelRecord extends BaseParcelable {
    public final String value;

    public ChannelRecord(Parcel parcel) {
        value = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
