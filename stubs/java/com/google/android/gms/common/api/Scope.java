// Stand-in for Play services' sign-in scope: a version and the scope's name, equal by name.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class Scope extends BaseParcelable {
    /** Reads what app.parcel.ParcelCreator kind 23 reads. */
    public static final Parcelable.Creator<Scope> CREATOR = new app.parcel.ParcelCreator(23);

    public final int versionCode;
    public final String scopeUri;

    public Scope(int version, String name) {
        versionCode = version;
        scopeUri = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && scopeUri.equals(((Scope) o).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    /** Writes, under the ids ParcelCreator reads, the fields that are ints and strings. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeString(parcel, 2, scopeUri);
        ParcelWriter.finishObject(parcel, start);
    }
}
