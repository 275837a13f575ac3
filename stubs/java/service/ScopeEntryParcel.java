// Stand-in for a Play services parcelable (three ints, two longs), as app.parcel.ParcelCreator kind 26 builds it.
package service;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelable.BaseParcelable;

public class ScopeEntryParcel extends BaseParcelable {
    public static final Parcelable.Creator<ScopeEntryParcel> CREATOR = new ParcelCreator(26);

    public ScopeEntryParcel(int a, int b, int c, long d, long e) {
    }
}
