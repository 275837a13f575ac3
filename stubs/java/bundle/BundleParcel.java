// Stand-in for a Play services parcelable (two ints and a bundle), as app.parcel.ParcelCreator kind 16 builds it.
package bundle;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelable.BaseParcelable;

public class BundleParcel extends BaseParcelable {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(16);

    public BundleParcel(int first, int second, Bundle bundle) {
    }
}
