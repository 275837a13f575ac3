// Stand-in for a Play services parcelable (config numbers and flags), as app.parcel.ParcelCreator's default kind builds it.
package service;

import parcelable.BaseParcelable;

public class ConfigParcel extends BaseParcelable {

    public ConfigParcel(int a, boolean b, boolean c, int d, int e) {
    }
}
