// Stand-in for Play services' sign-in scope: a version and the scope's name, equal by name.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class Scope extends BaseParcelable {
    /** Reads what app.parcel.ParcelCreator kind 23 reads. */
    public static final Parcelable.Creator<Scope> CREATOR = new app.parcel.ParcelCreator(23);

    public final int a;
    public final String b;

    public Scope(int version, String name) {
        a = version;
        b = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && b.equals(((Scope) o).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    /** Writes, under the ids ParcelCreator reads, the fields that are ints and strings. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.writeString(parcel, 2, b);
        ParcelWriter.finishObject(parcel, start);
    }
}
