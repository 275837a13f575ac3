// Stand-in for a library's parcelable request (fixed layout: a bundle), as app.parcel.ParcelCreator kind 5 builds it.
package exchange;

import android.os.Bundle;
import android.os.Parcel;

import parcelable.BaseParcelable;

public class RequestParcel extends BaseParcelable {
    public final Bundle bundle;

    public RequestParcel(Parcel parcel) {
        bundle = parcel.readBundle(RequestParcel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(bundle);
    }
}
