// Stand-in for a library's parcelable response (fixed layout: a bundle), as app.parcel.ParcelCreator kind 6 builds it.
package exchange;

import android.os.Bundle;
import android.os.Parcel;

import parcelable.BaseParcelable;

public class ResponseParcel extends BaseParcelable {
    public final Bundle bundle;

    public ResponseParcel(Parcel parcel) {
        bundle = parcel.readBundle(ResponseParcel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(bundle);
    }
}
