// Stand-in for a library's parcelable link (fixed layout: one string), as app.parcel.ParcelCreator kind 9 builds it.
package session;

import android.os.Parcel;

import parcelable.BaseParcelable;

public class SessionLink extends BaseParcelable {
    public final String value;

    public SessionLink(Parcel parcel) {
        value = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
