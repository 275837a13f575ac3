// Stand-in for a media library's parcelable info (fixed layout: one string), as app.parcel.ParcelCreator kind 7 builds it.
package media;

import android.os.Parcel;

import parcelable.BaseParcelable;

public class MediaSessionInfo extends BaseParcelable {
    public final String value;

    public MediaSessionInfo(Parcel parcel) {
        value = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
