// Stand-in for the ads SDK's version info parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

public class VersionInfoParcel extends BaseParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new Parcelable.Creator<VersionInfoParcel>() {
        @Override
        public VersionInfoParcel createFromParcel(Parcel parcel) {
            return new VersionInfoParcel(parcel.readString());
        }

        @Override
        public VersionInfoParcel[] newArray(int size) {
            return new VersionInfoParcel[size];
        }
    };
    public final String afmaVersion;

    public VersionInfoParcel(String a) {
        this.afmaVersion = a;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes afmaVersion as one plain string, while the library's parcel writes more fields
        // than this.
        parcel.writeString(afmaVersion);
    }
}
