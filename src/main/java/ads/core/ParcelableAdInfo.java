/*
 * Parcelable pair of a string and a version number. writeToParcel writes them as a framed object
 * with field ids 1 and 2, and CREATOR reads them back.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class ParcelableAdInfo extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableAdInfo> CREATOR = new ParcelCreator(14);

    public final String value;

    public final int version;

    public ParcelableAdInfo(String value, int version) {
        // A null value is stored as "", so value is never null when written.
        if (value == null) {
            value = "";
        }
        this.value = value;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be passed to finishObject to close the frame after
        // both fields are written.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value);
        ParcelWriter.writeInt(parcel, 2, this.version);
        ParcelWriter.finishObject(parcel, header);
    }
}
