// Stand-in for a Play services parcelable (config numbers and flags), as app.parcel.ParcelCreator's default kind builds it.
package service;

import parcelable.BaseParcelable;

public class ConfigParcel extends BaseParcelable {
    public final int a;
    public final boolean b;
    public final boolean c;
    public final int d;
    public final int e;

    public ConfigParcel(int a, boolean b, boolean c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
