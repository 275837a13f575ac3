// Stand-in for the ads SDK's version info parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

public class ke extends BaseParcelable {
    public static final Parcelable.Creator<ke> CREATOR = new Parcelable.Creator<ke>() {
        @Override
        public ke createFromParcel(Parcel parcel) {
            return new ke(parcel.readString());
        }

        @Override
        public ke[] newArray(int size) {
            return new ke[size];
        }
    };
    public final String a;

    public ke(String a) {
        this.a = a;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }
}
