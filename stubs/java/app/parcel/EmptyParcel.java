// Stand-in for a library's parcelable with no content, as app.parcel.ParcelCreator kind 2 builds it.
package app.parcel;

import android.os.Parcel;

import parcelable.BaseParcelable;

public class EmptyParcel extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
